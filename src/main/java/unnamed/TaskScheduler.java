/*
 * Queues IndexedTarget requests, each built from an id array and an AnimationState. It subscribes
 * to each state so that when it ends, it clears the active slot if that state is still the one
 * held there.
 */
package unnamed;

import java.util.ArrayList;

final class TaskScheduler {
    final ArrayList<IndexedTarget> requests = new ArrayList<>();
    IndexedTarget current = null;
    AnimationState active = null;
    private final AnimatorUpdateListenerCompat listener = new AnimationListenerBase() {
        @Override
        public final void onAnimationEnd(AnimationState state) {
            // The identity check stops an older animation that finishes late from clearing a newer
            // active one.
            if(TaskScheduler.this.active == state) {
                TaskScheduler.this.active = null;
            }

        }
    };

    TaskScheduler() {
    }

    public final void submit(int[] ids, AnimationState state) {
        IndexedTarget target = new IndexedTarget(ids, state);
        state.addListener(this.listener);
        this.requests.add(target);
    }
}
