// Thin alias of kotlinx.coroutines' scheduler (kotlinx.coroutines.scheduling.CoroutineScheduler):
// its worker states, under the name the code uses. RETIRING is the state kotlinx now calls DORMANT.
package scheduler;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class Scheduler {
    private Scheduler() {
    }

    public static final class WorkerState {
        public static final CoroutineScheduler.WorkerState CPU_ACQUIRED = CoroutineScheduler.WorkerState.CPU_ACQUIRED;
        public static final CoroutineScheduler.WorkerState BLOCKING = CoroutineScheduler.WorkerState.BLOCKING;
        public static final CoroutineScheduler.WorkerState PARKING = CoroutineScheduler.WorkerState.PARKING;
        public static final CoroutineScheduler.WorkerState RETIRING = CoroutineScheduler.WorkerState.DORMANT;
        public static final CoroutineScheduler.WorkerState TERMINATED = CoroutineScheduler.WorkerState.TERMINATED;

        private WorkerState() {
        }

        public static CoroutineScheduler.WorkerState[] values() {
            return CoroutineScheduler.WorkerState.values();
        }
    }
}
