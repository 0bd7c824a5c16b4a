/*
 * Animation updater registered by ElevatedFabImpl for the empty state set; its target value is
 * fixed at 0.
 */
package unnamed;

final class DisabledElevationFabImpl extends ShadowAnimationUpdater{
    final ElevatedFabImpl fab;

    DisabledElevationFabImpl(ElevatedFabImpl fab) {
        super(fab, (byte) 0);
        this.fab = fab;
    }

    @Override
    protected final float getTargetValue() {
        return 0.0F;
    }
}
