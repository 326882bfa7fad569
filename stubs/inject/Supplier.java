// Stand-in for Mobile Ads' Dagger Factory: builds its result on each call.
package inject;

public interface Supplier {
  Object buildResult();
}
