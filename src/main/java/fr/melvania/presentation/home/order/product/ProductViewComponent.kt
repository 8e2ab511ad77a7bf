/*
 * Dagger subcomponent that builds the product picker screen from values known only at runtime: the
 * root view, quotations, the selected and available product types, and a dismiss callback. The
 * Module gives those values to the interactor and the coordinator, and both receive the same
 * dismissCallback. ProductPickerAdapter is also exposed as ProductPickerInterface.
 * createViewHolder connects the parts, so the view holder's inputs are the interactor and its
 * outputs are the presenter.
 */
package fr.melvania.presentation.home.order.product

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import dagger.Provides
import dagger.Subcomponent
import fr.melvania.domain.home.ProductTypeSelector
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.quotation.Quotation
import fr.melvania.presentation.home.map.ModalVeilBehavior
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent
import io.reactivex.Scheduler

@Subcomponent(
  modules = [ProductViewComponent.Module::class]
)
interface ProductViewComponent {

  fun viewHolder(): ProductPickerViewHolder
  fun coordinator(): ProductPickerCoordinatorImpl
  fun interactor(): ProductPickerInteractor

  @dagger.Module
  class Module(
    private val rootView: ViewGroup,
    private val quotations: List<Quotation>,
    private val selectedProductType: ProductType,
    private val productTypes: List<ProductType>,
    private val dismissCallback: () -> Unit
  ) {
    @Provides
    fun createAdapter() = ProductPickerAdapter()

    @Provides
    fun provideInterface(adapter: ProductPickerAdapter): ProductPickerInterface = adapter

    /**
     * component is this ProductViewComponent itself, handed to the coordinator along with the
     * Module's rootView and dismissCallback.
     */
    @Provides
    fun createCoordinator(
      component: ProductViewComponent,
      modalVeilBehavior: ModalVeilBehavior,
      productDetailViewBuilder: ProductDetailComponent.Builder
    ) = ProductPickerCoordinatorImpl(
      component, rootView, modalVeilBehavior, dismissCallback, productDetailViewBuilder
    )

    @Provides
    fun provideCoordinator(coordinator: ProductPickerCoordinatorImpl): ProductPickerCoordinator =
      coordinator

    @Provides
    fun createPresenter(productPickerInteractor: ProductPickerInteractor) = ProductPickerPresenter(productPickerInteractor)

    @Provides
    fun createTracker(analytics: Analytics): ProductPickerTracker =
      ProductPickerTrackerImpl(analytics)

    /**
     * The arguments are positional, so their order must follow ProductPickerInteractorImpl's
     * constructor; quotations and product types come from the Module's own fields, not from the
     * graph.
     */
    @Provides
    fun createInteractor(
      productPickerInterface: ProductPickerInterface,
      productTypeSelector: ProductTypeSelector,
      pickupLocationDataManager: PickupLocationDataManager,
      productPickerCoordinator: ProductPickerCoordinator,
      tracker: ProductPickerTracker
    ): ProductPickerInteractor = ProductPickerInteractorImpl(
      quotations, selectedProductType, productTypes, productTypeSelector, productPickerInterface,
      pickupLocationDataManager, productPickerCoordinator, dismissCallback, tracker
    )

    /**
     * The fields are set by hand right after construction: the presenter becomes both presenter
     * and outputs, and the interactor becomes inputs, so anyone calling viewHolder() gets a holder
     * with all three already set.
     */
    @Provides
    fun createViewHolder(
      scheduler: Scheduler,
      productPickerPresenter: ProductPickerPresenter,
      productPickerInteractor: ProductPickerInteractor,
      adapter: ProductPickerAdapter
    ): ProductPickerViewHolder {
      val viewHolder = ProductPickerViewHolder(rootView, scheduler, adapter)
      viewHolder.presenter = productPickerPresenter
      viewHolder.inputs = productPickerInteractor
      viewHolder.outputs = productPickerPresenter

      return viewHolder
    }
  }

  @Subcomponent.Builder
  interface Builder {
    /**
     * The Module has no default constructor, so module must be called before build.
     */
    fun module(module: Module): Builder
    fun build(): ProductViewComponent
  }
}
