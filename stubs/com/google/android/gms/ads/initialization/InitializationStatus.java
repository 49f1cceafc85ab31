// Stand-in for the Google Mobile Ads SDK: the state that initialization ends in.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
