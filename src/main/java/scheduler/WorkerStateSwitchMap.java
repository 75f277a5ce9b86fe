package scheduler;

/**
 * Maps each {@link Scheduler.WorkerState} ordinal to the case index used by switches over worker states.
 */
public final class WorkerStateSwitchMap {
    /**
     * Sized by the enum's constant count, so every ordinal has a slot; any constant left
     * unassigned below keeps 0, which no case index uses.
     */
    public static final int[] stateOrdinalMap = new int[Scheduler.WorkerState.values().length];
    
    static {
        // Case indexes start at 1 and follow this assignment order, not the enum's declaration
        // order.
        stateOrdinalMap[Scheduler.WorkerState.PARKING.ordinal()] = 1;
        stateOrdinalMap[Scheduler.WorkerState.BLOCKING.ordinal()] = 2;
        stateOrdinalMap[Scheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        stateOrdinalMap[Scheduler.WorkerState.RETIRING.ordinal()] = 4;
        stateOrdinalMap[Scheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
