package com.google.appinventor.components.runtime;

/**
 * Stand-in for Kodular's Facebook banner ad, an ad service that is not rebuilt here: it keeps its
 * placement ID, and LoadAd, which finds no ad network to reach, reports that through Error.
 */
public class MakeroidFBBannerAd implements Component {
	private final Form form;
	private String placementId = "";

	public MakeroidFBBannerAd(ComponentContainer container) {
		// No ad view is added to the container here, unlike Kodular's banner.
		form = container.$form();
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public String PlacementID() {
		return placementId;
	}

	public void PlacementID(String placementId) {
		this.placementId = placementId;
	}

	public void LoadAd() {
		Error("No ad network can be reached here to load placement " + placementId);
	}

	public void Error(String error) {
		EventDispatcher.dispatchEvent(this, "Error", error);
	}
}
