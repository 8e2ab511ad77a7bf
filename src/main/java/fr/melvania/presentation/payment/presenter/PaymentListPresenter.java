/*
 * Lists the logged-in rider's saved payment methods. When a view attaches, the presenter shows a
 * loader and subscribes to the logged rider data bus. Each rider is mapped to its personal payment
 * methods, temporary ones are dropped, and the list is delivered to the view on the main
 * scheduler. The subscription lives only between onViewAttached and onViewDetached, so no later
 * rider update reaches a detached view. Requesting deletion only opens the method's detail screen
 * by id.
 */
package fr.melvania.presentation.payment.presenter;

import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.payment.model.PaymentMethod;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.payment.view.PaymentListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PaymentListPresenter extends Presenter<PaymentListView> {

    private LoggedRiderDataBus loggedRiderDataBus = DataBusFactory.getInstance(LoggedRiderDataBus.class);
    /**
     * Set on attach and cleared on detach; it is null whenever no view is attached.
     */
    private Subscription subscription;

    @Override
    public void onViewAttached(PaymentListView view) {
        super.onViewAttached(view);
        // The loader stays visible until the first rider emission arrives and showPayments turns
        // it off.
        view.showLoading(true);

        // Every rider emission, not only the first, rebuilds and redisplays the list.
        subscription = this.loggedRiderDataBus
                .asObservable()
                .map(rider -> rider.getPayments().getPersonalPaymentMethods())
                .map(payments -> filterPayments(payments))
                .observeOn(getMainScheduler())
                .subscribe(this::showPayments);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // The guard makes detach safe when no subscription exists or the stream has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    public void requestDeletion(PaymentMethod paymentMethod) {
        // No deletion happens here; the detail screen receives only the id and handles the rest.
        view.showPaymentDetail(paymentMethod.getId());
    }


    private void showPayments(final List<PaymentMethod> paymentsList) {
        view.showLoading(false);
        view.showPayments(paymentsList);
        // An empty list is still sent to showPayments before the empty state is shown on top of
        // it.
        if (paymentsList.isEmpty()) {
            view.showEmptyState();
        }
    }

    private List<PaymentMethod> filterPayments(List<PaymentMethod> allPayments) {
        final List<PaymentMethod> filteredList = new ArrayList<>();
        for(final PaymentMethod paymentMethod : allPayments) {
            // Keeps the input order. For example, [A non-temporary, B temporary, C non-temporary]
            // yields [A, C].
            if(!paymentMethod.getTemporary()) {
                filteredList.add(paymentMethod);
            }
        }
        return filteredList;
    }

}
