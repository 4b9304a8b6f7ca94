/*
 * Flowable operator that passes every signal from its source through unchanged and runs an Action
 * after the downstream cancels. subscribeActual picks one of two wrappers by whether the
 * subscriber is a ConditionalSubscriber, so the tryOnNext path survives. Each wrapper is also a
 * QueueSubscription, delegating fusion and queue calls to the upstream when the upstream offers a
 * queue. The int state inherited from BasicIntQueueSubscription starts at 0 and is flipped to 1 by
 * the first cancel, which makes the action run at most once per subscription.
 */
package app.racing.net;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

@SuppressWarnings("serial, unused")
public class DoAfterCancelFlowable<T> extends Flowable<T> {

    // -------------------------------------------------------------------------
    // Internal State

    public final Flowable<T> source;
    /**
     * One Action is shared by every subscription to this Flowable. Each subscriber keeps its own
     * once-flag, so the action runs once for each subscription that cancels.
     */
    public final Action onAfterCancel;

    // -------------------------------------------------------------------------
    // Constructors

    public DoAfterCancelFlowable(Flowable<T> source, Action onAfterCancel) {
        // Throws NullPointerException with this message.
        ObjectHelper.requireNonNull(source, "source is null");
        this.source = source;
        this.onAfterCancel = onAfterCancel;
    }

    // -------------------------------------------------------------------------
    // Operations

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(Subscriber<? super T> s) {
        // A ConditionalSubscriber downstream gets the conditional wrapper so its tryOnNext keeps
        // being called rather than being reduced to plain onNext.
        if (s instanceof ConditionalSubscriber)
            this.source.subscribe(
                    new DoAfterCancelConditionalSubscriber<T>(
                            (ConditionalSubscriber<? super T>) s,
                            this.onAfterCancel
                    )
            );
        else
            source.subscribe(
                    new DoAfterCancelSubscriber<T>(
                            s,
                            this.onAfterCancel
                    )
            );
    }

    // -------------------------------------------------------------------------
    // Subscriber

    public static final class DoAfterCancelSubscriber<T> extends BasicIntQueueSubscription<T> implements FlowableSubscriber<T> {

        // -------------------------------------------------------------------------
        // Internal State

        public Subscription s;
        /**
         * Set only when the upstream Subscription is a QueueSubscription; otherwise it stays null
         * and requestFusion answers 0.
         */
        public QueueSubscription<T> qs;
        public final Subscriber<? super T> downstream;
        public final Action onAfterCancel;

        // -------------------------------------------------------------------------
        // Constructors

        public DoAfterCancelSubscriber(Subscriber<? super T> actual, Action onAfterCancel) {
            this.downstream = actual;
            this.onAfterCancel = onAfterCancel;
        }

        // -------------------------------------------------------------------------
        // Operations

        // Runs the action only on the first cancellation.
        public void runAfterCancel() {
            // compareAndSet on the inherited atomic int lets exactly one of several repeated or
            // concurrent cancels move the state from 0 to 1. Non-fatal errors from the action go
            // to the global RxJava error handler, because the stream is already cancelled and
            // onError can no longer reach the downstream. throwIfFatal rethrows fatal ones such as
            // VirtualMachineError.
            if (compareAndSet(0, 1)) {
                try {
                    this.onAfterCancel.run();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    RxJavaPlugins.onError(th);
                }
            }
        }

        // -------------------------------------------------------------------------
        // Methods

        @Override
        public void cancel() {
            // The upstream is cancelled before the action runs, so the action always sees an
            // already cancelled source. If s.cancel() throws, the action is skipped.
            this.s.cancel();
            this.runAfterCancel();
        }

        @Override
        public void clear() {
            this.qs.clear();
        }

        @Override
        public boolean isEmpty() {
            return this.qs.isEmpty();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSubscribe(Subscription upstream) {
            // validate accepts only the first Subscription. A second one is cancelled and reported
            // instead of replacing s.
            if (SubscriptionHelper.validate(s, upstream)) {
                s = upstream;

                if (upstream instanceof QueueSubscription) {
                    this.qs = (QueueSubscription<T>) upstream;
                }

                // Downstream receives this wrapper, not the upstream, so its cancel comes through
                // cancel() here and triggers the action.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public T poll() throws Exception {
            // Only used in fused mode, which requestFusion grants only when qs is non-null.
            return qs.poll();
        }

        @Override
        public void request(long n) {
            // Demand is forwarded unchanged; this operator neither buffers nor drops items.
            s.request(n);
        }

        @Override
        public int requestFusion(int mode) {
            QueueSubscription<T> qs = this.qs;

            // Requests carrying the BOUNDARY bit are declined with 0 (NONE), so the downstream
            // falls back to onNext; any other request is answered by the upstream. For example,
            // ANY (3) is delegated, while ANY|BOUNDARY (7) returns 0.
            if (qs != null && (mode & QueueFuseable.BOUNDARY) == 0) {
                return qs.requestFusion(mode);
            } else
                return 0;
        }
    }

    // -------------------------------------------------------------------------
    // ConditionalSubscriber

    public static final class DoAfterCancelConditionalSubscriber<T> extends BasicIntQueueSubscription<T>
            implements ConditionalSubscriber<T> {

        // -------------------------------------------------------------------------
        // Internal State

        public Subscription s;
        public QueueSubscription<T> qs;
        /**
         * Mirrors DoAfterCancelSubscriber and differs only in forwarding tryOnNext.
         */
        public final ConditionalSubscriber<? super T> downstream;
        public final Action onAfterCancel;

        // -------------------------------------------------------------------------
        // Constructors

        public DoAfterCancelConditionalSubscriber(ConditionalSubscriber<? super T> actual, Action onAfterCancel) {
            this.downstream = actual;
            this.onAfterCancel = onAfterCancel;
        }

        // -------------------------------------------------------------------------
        // Operations

        // Runs the action only on the first cancellation.
        public void runAfterCancel() {
            if (compareAndSet(0, 1)) {
                try {
                    this.onAfterCancel.run();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    RxJavaPlugins.onError(th);
                }
            }
        }

        // -------------------------------------------------------------------------
        // Methods

        @Override
        public void cancel() {
            this.s.cancel();
            this.runAfterCancel();
        }

        @Override
        public void clear() {
            this.qs.clear();
        }

        @Override
        public boolean tryOnNext(T t) {
            // Returns the downstream's answer so the upstream knows whether the item counted
            // against requested demand.
            return this.downstream.tryOnNext(t);
        }

        @Override
        public boolean isEmpty() {
            return this.qs.isEmpty();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSubscribe(Subscription upstream) {
            if (SubscriptionHelper.validate(s, upstream)) {
                s = upstream;

                if (upstream instanceof QueueSubscription) {
                    this.qs = (QueueSubscription<T>) upstream;
                }

                // As in the plain wrapper, handing out this routes the downstream's cancel through
                // the once-only action.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public T poll() throws Exception {
            return this.qs.poll();
        }

        @Override
        public void request(long n) {
            this.s.request(n);
        }

        @Override
        public int requestFusion(int mode) {
            QueueSubscription<T> qs = this.qs;

            if (qs != null && (mode & QueueFuseable.BOUNDARY) == 0) {
                return qs.requestFusion(mode);
            } else
                return 0;
        }
    }
}
