/*
 * Shows payment methods as a vertical list, with a progress view and an add-card button. Through
 * the PaymentListView methods, showLoading toggles the progress view, showPayments hands a list to
 * the adapter and showPaymentDetail opens the detail screen. Each row holder remembers the method
 * it last bound, and its onClick asks the presenter to delete that method. The add button switches
 * to its progress state and opens the add screen, and onResume sets it back to idle.
 */
package fr.melvania.presentation.payment.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelix.pratik.view.Drawables;

import fr.melvania.App;
import fr.melvania.R;
import fr.melvania.domain.payment.model.PaymentMethod;
import fr.melvania.domain.payment.model.PaymentMethodKtKt;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.common.view.BaseLoggedActivity;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.recyclerview.BaseViewHolder;
import fr.melvania.presentation.payment.add.AddPaymentActivity;
import fr.melvania.presentation.payment.detail.PaymentDetailActivity;
import fr.melvania.presentation.payment.presenter.PaymentListPresenter;

import java.util.List;

import timber.log.Timber;

@RequiresPresenter(PaymentListPresenter.class)
public class PaymentListActivity extends BaseLoggedActivity<PaymentListPresenter> implements PaymentListView {

    @BindView(R.id.view_progress_bar)
    View loading;

    @BindView(R.id.payment_list)
    RecyclerView paymentsList;

    @BindView(R.id.add_card)
    MorphingButton addCard;

    /**
     * Created once in setupRecyclerView during onCreate; showPayments uses it directly, so it must
     * not be called before onCreate.
     */
    private PaymentListAdapter adapter;

    @Override
    public void showLoading(boolean show) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no room in the layout.
        loading.setVisibility(show? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list are drawn only
     * after another setPayments call.
     */
    private class PaymentListAdapter extends RecyclerView.Adapter<PaymentViewHolder>{

        private List<PaymentMethod> paymentMethods;

        //region Class Methodes

        @Override
        public PaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The view type argument is ignored, as every row uses the same holder and row layout.
            return new PaymentViewHolder(viewGroup);
        }

        @Override
        public void onBindViewHolder(PaymentViewHolder paymentViewHolder, int i) {
            // Position i indexes the current list directly; RecyclerView only asks for positions
            // below getItemCount.
            paymentViewHolder.bind(paymentMethods.get(i));
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first setPayments, counts as zero rows, so the list draws
            // empty until data arrives.
            return paymentMethods == null ? 0 : paymentMethods.size();
        }
        //endregion

        public void setPayments(List<PaymentMethod> payments) {
            this.paymentMethods = payments;
            notifyDataSetChanged();
        }
    }

    class PaymentViewHolder extends BaseViewHolder<PaymentMethod> {
        @BindView(R.id.list_item_payment_icon)
        ImageView icon;

        @BindView(R.id.list_item_payment_label)
        TextView label;

        @BindView(R.id.list_item_payment_name)
        TextView name;

        private PaymentMethod paymentMethod;

        PaymentViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.list_item_payment);
        }

        protected void bind(PaymentMethod paymentMethod) {
            // Stored first so that onClick on a recycled holder acts on the method it now shows,
            // not the one it showed before.
            this.paymentMethod = paymentMethod;

            try {
                // A card with no icon of its own (0, no known brand) shows the default card icon,
                // so one bad icon does not break the bind.
                Drawables.loadImage(icon, paymentMethod.getIcon(), R.drawable.ic_dialog_eu);
            } catch (Resources.NotFoundException nfe) {
                icon.setImageResource(R.drawable.ic_dialog_eu); // default card icon
                // The exception is logged while the row still shows the default icon and its
                // texts.
                Timber.e(nfe, "Setting Payment : Resource not found ");
            }
            label.setText(paymentMethod.getLabel());
            // Four mask dots, a space, then the stored number; "4242" from getCardNumber() shows
            // as "•••• 4242". A card without a number shows its label.
            name.setText(PaymentMethodKtKt.getDisplayLabel(paymentMethod));
        }

        @Override
        public void onClick(View view) {
            getPresenter().requestDeletion(paymentMethod);
        }
    }

    private void setupRecyclerView() {
        // The adapter is made only when absent, so running this setup again keeps the list already
        // loaded.
        if (adapter == null) {
            adapter = new PaymentListAdapter();
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        paymentsList.setLayoutManager(layoutManager);
        paymentsList.setAdapter(adapter);
    }

    @Override
    public void showPaymentDetail(String methodId) {
        ((App) getApplication()).getInjector$app_prodRelease().createPaymentDetailComponent(methodId);

        // The payment detail component for methodId is created on the app injector before
        // navigating, so it already exists when PaymentDetailActivity starts.
        Navigator.NavigatorBuilder navigatorBuilder = new Navigator.NavigatorBuilder(this);
        navigatorBuilder.addScreen(PaymentDetailActivity.class);
        navigatorBuilder.build().navigate();
    }

    @Override
    public void showPayments(List<PaymentMethod> payments) {
        adapter.setPayments(payments);
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        setTitle(R.string.payments_title_activity);

        // Needs paymentsList bound, and must run before any showPayments call, which uses the
        // adapter made here.
        setupRecyclerView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_list;
    }

    @OnClick(R.id.add_card)
    public void goToAddPaymentMethod() {
        // un appui sur le bouton ajout appelle l'écran d'ajout de carte
        // et réapparait uniquement au retour sur cet écran
        addCard.applyState(MorphingButton.State.PROGRESS);

        Navigator.NavigatorBuilder navigatorBuilder = new Navigator.NavigatorBuilder(this);
        navigatorBuilder.addScreen(AddPaymentActivity.class);

        navigatorBuilder.build().navigate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start as well as on return from the add screen, so the button is idle
        // whenever this screen is shown.
        addCard.applyState(MorphingButton.State.IDLE);
    }

}
