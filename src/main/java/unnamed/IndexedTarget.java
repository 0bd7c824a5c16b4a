/*
 * Pairs an int index array, stored as passed and not copied, with an AnimationState.
 */
package unnamed;

final class IndexedTarget {

  final int[] indices;
  final AnimationState target;

  IndexedTarget(int[] indices, AnimationState target) {
    super();
    this.indices = indices;
    this.target = target;
  }

}
