// Stand-in for a Mobile Ads component that holds the client.
package ads.internal;

public interface ClientComponent {
  Client client();
}
