/*
 * Forwards the value of each core SDK event whose type is session to the wrapped emitter and
 * ignores every other event.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEvent;

final class SessionEventConsumer implements Consumer {
    final ObservableEmitter<String> emitter;

    SessionEventConsumer(ObservableEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object object) throws Exception {
        // Any object that is not an SDKCoreEvent throws ClassCastException here.
        SDKCoreEvent event = (SDKCoreEvent) object;
        if (event.getType().equals("session")) {
            emitter.onNext(event.getValue());
        }
    }
}
