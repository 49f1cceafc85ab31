// Stand-in for the Google Mobile Ads SDK: the global ad request settings, which serve no ad here.
package com.google.android.gms.ads;

public class RequestConfiguration {

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
