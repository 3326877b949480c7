/*
 * Resumes BatterySessionRepository.clearSession: the incoming value is stored in result and
 * clearSession(this) is called again.
 */
package app.battery.session;

import n5.c_2;

public final class ServiceBContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 leaves label's low bits alone, so 0 becomes Integer.MIN_VALUE.
        label |= Integer.MIN_VALUE;
        return repository.clearSession(this);
    }

    public final BatterySessionRepository repository;

    public int label;

    public ServiceBContinuation(BatterySessionRepository repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }
}
