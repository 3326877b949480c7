/*
 * Process-wide MutableStateFlow created from Boolean.FALSE; defaultEnabled is the same object
 * under another name.
 */
package app.monitor;

import i6.l0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class MonitorFlows {
    public static final MutableStateFlow enabledFlow = l0_2.c(Boolean.FALSE);

    public static final MutableStateFlow defaultEnabled = MonitorFlows.enabledFlow;
}
