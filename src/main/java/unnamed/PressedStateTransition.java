/*
 * Gives ShadowAnimationUpdater its target value for the pressed state.
 */
package unnamed;

final class PressedStateTransition extends ShadowAnimationUpdater {

    final ElevatedFabImpl owner;

    PressedStateTransition(ElevatedFabImpl owner) {
        super(owner);

        this.owner = owner;
    }

    /**
     * Read fresh from the owner on each call; elevation 6 and pressedTranslationZ 6 give 12.
     */
    @Override
    protected final float getTargetValue() {
        return owner.elevation + owner.pressedTranslationZ;
    }
}
