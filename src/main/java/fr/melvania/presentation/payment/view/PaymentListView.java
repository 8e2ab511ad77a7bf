/*
 * Screen operations for the payment list: toggle loading, show the methods or an empty state, open
 * a method's detail by id.
 */
package fr.melvania.presentation.payment.view;

import fr.melvania.domain.payment.model.PaymentMethod;
import fr.melvania.presentation.common.view.BaseView;

import java.util.List;

public interface PaymentListView extends BaseView {

    void showPaymentDetail(String methodId);

    void showPayments(List<PaymentMethod> payments);

    void showEmptyState();

    void showLoading(boolean show);

}
