// Stand-in for a Mobile Ads async function (minified): onUpdateReceived maps an update.
package ads.internal;

public interface e41 {
  Object onUpdateReceived(Object update);
}
