package scheduler;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * Maps each {@link CoroutineScheduler.WorkerState} ordinal to the case index used by switches over worker states.
 */
public final class WorkerStateSwitchMap {
    /**
     * Sized by the enum's constant count, so every ordinal has a slot; any constant left
     * unassigned below keeps 0, which no case index uses.
     */
    public static final int[] stateOrdinalMap = new int[CoroutineScheduler.WorkerState.values().length];
    
    static {
        // Case indexes start at 1 and follow this assignment order, not the enum's declaration
        // order.
        stateOrdinalMap[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        stateOrdinalMap[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        stateOrdinalMap[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        stateOrdinalMap[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        stateOrdinalMap[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
