/*
 * Wraps a DateObserver and a date string as the suspend block a coroutine builder runs. Each
 * invoke ignores the scope, builds a new MonthlyStatisticsInitializer from both fields and returns
 * what its initialize gives for the continuation.
 */
package app.versions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block DateObserver launches: loads the version shares for one date.
 */
public final class StatisticsLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DateObserver<?> observer;
    public final String date;

    public StatisticsLoader(DateObserver<?> observer, String date) {
        this.observer = observer;
        this.date = date;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new MonthlyStatisticsInitializer(observer, date).initialize(continuation);
    }
}
