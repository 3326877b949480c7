package app.monitor;

import i6.l0_2;
import i6.v0_2;

public abstract class MonitorFlows {
    public static final v0_2 enabledFlow = l0_2.c(Boolean.FALSE);

    /**
     * Same flow object as enabledFlow. Its initial value is false.
     */
    public static final v0_2 defaultEnabled = MonitorFlows.enabledFlow;
}
