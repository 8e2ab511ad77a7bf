package fr.melvania

import fr.melvania.presentation.common.base.view.BaseFragment

/**
 * Injects the fragments built on BaseFragment when they resume (AppComponent.fragmentComponent()).
 */
interface FragmentComponent {

    fun inject(fragment: BaseFragment<*>)
}
