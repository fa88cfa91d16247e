package unnamed;

/**
 * Describes the types of System UI overlays.
 */
public enum OverlayType {
    /** System UI overlays at the top. */
    TOP_OVERLAYS("SystemUiOverlay.top"),
    /** System UI overlays at the bottom. */
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    /**
     * Each constant's string is fixed at construction and cannot be reassigned.
     */
    public final String overlayName;

    OverlayType(String overlayName) {
        this.overlayName = overlayName;
    }
}
