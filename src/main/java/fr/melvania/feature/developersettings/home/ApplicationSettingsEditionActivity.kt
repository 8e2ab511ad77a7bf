/*
 * Shows the editable application settings as a form list and connects it to a presenter in both
 * directions. Clicks and checks in the adapter feed the presenter's inputs. Its outputs push new
 * field values into the list, ask for confirmation through a dialog and request a full app
 * restart. The form adapter and scheduler are injected in setUpViews, the list is set up in
 * buildContentView, and every subscription is added to the disposables passed to bindOutputs.
 */
package fr.melvania.feature.developersettings.home

import android.content.Intent
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import com.torvelix.swipr.SwiprApp
import com.torvelix.translations.Contexts
import fr.melvania.App
import fr.melvania.R
import fr.melvania.feature.developersettings.home.presentation.ApplicationSettingsEditionPresenter
import fr.melvania.feature.developersettings.home.presentation.Input
import fr.melvania.feature.developersettings.home.presentation.Output
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ApplicationSettingsEditionActivity :
    SwiprActivity<ApplicationSettingsEditionPresenter, Input, Output>() {

    @Inject
    lateinit var adapter: FormAdapter

    @Inject
    lateinit var scheduler: Scheduler

    private lateinit var actionBarHelper: ActionBarHelper

    override fun bindOutputs(disposables: CompositeDisposable) {
        inputs.setClickAtPath(adapter.clicks).addTo(disposables)
        inputs.setCheckedAtPath(adapter.checks).addTo(disposables)

        outputs.getFieldValues()
            .observeOn(scheduler)
            .subscribe {
                // The whole list is replaced and redrawn on each emission, not diffed.
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
            .addTo(disposables)

        outputs.getConfirmations()
            .observeOn(scheduler)
            .subscribe {
                // The pair's first element is localized into the dialog text. Its second element
                // is the setting value that the first callback sends to settingObserver, while the
                // second callback sends Unit to resetObserver.
                val env = Contexts.localize(this, it.first)
                DialogsHelper.createDebugEnvironmentDialog(env,
                    Runnable { inputs.settingObserver().onNext(it.second) },
                    Runnable { inputs.resetObserver().onNext(Unit) })
                    .show(fragmentManager, "showEnvConfirmationPopup")
            }
            .addTo(disposables)

        outputs.getRestartSource()
            .observeOn(scheduler)
            .subscribe {
                val intent = (application as SwiprApp).getLaunchIntent()
                if (intent != null) {
                    // NEW_TASK together with CLEAR_TASK starts the launch activity in a fresh task
                    // with the old back stack cleared. The process is then ended, so the app comes
                    // up again from scratch. If there is no launch intent, nothing happens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    baseContext.startActivity(intent)
                    Runtime.getRuntime().exit(0)
                }
            }
            .addTo(disposables)
    }

    override fun setUpViews() {
        (application as App).getAppComponent()
            .createApplicationSettingsEditionComponent(ApplicationSettingsEditionComponent.Module())
            .inject(this)
    }

    override fun buildContentView() {
        setContentView(R.layout.vg_post_form)
        actionBarHelper = ActionBarHelper(this, ::getSupportActionBar, ::finish)
        actionBarHelper.enableHomeUp()
        setTitle(R.string.application_settings)

        settingsList.layoutManager = LinearLayoutManager(this)
        settingsList.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)

    private val settingsList: RecyclerView by bindView(R.id.listView)
}
