// Stands in for okhttp3.HttpUrl under a renamed package (Builder.parse(base, url) and the pathSegments
// field); okhttp3.HttpUrl parses.
package httpclient;

import java.util.List;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final List<String> pathSegments;

    HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {
        okhttp3.HttpUrl parsed;

        // input is resolved against base when there is one; a bad URL throws IllegalArgumentException
        public Builder parse(HttpUrl base, String input) {
            parsed = base == null ? okhttp3.HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(parsed);
        }
    }
}
