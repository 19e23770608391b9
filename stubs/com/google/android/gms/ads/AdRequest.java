// Stand-in for the ad service's ad request: the ad service is not rebuilt here, so a request
// carries nothing that is sent anywhere.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
