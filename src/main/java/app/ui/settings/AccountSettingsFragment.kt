/*
 * Shows account settings as a list of AccountPropertyBase rows supplied by
 * AccountSettingsViewModel and turns the view model's events into UI. onCreate creates the
 * fragment-scoped view model and starts loading languages, and onViewCreated sets up the toolbar
 * and adapter. onActivityCreated subscribes afterwards, so the adapter exists before the first
 * list state arrives. Row buttons, switches and field taps flow back to the view model through
 * adapterCallbacks, and its events open the password dialog, the tutorial toast, the error sheet
 * or the language picker. Choosing a new language saves it and restarts the app from the splash
 * screen.
 */
package app.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.settings.holders.AccountInfoAdapter
import app.account.error.ErrorDialog
import app.account.info.password.ConfirmPasswordDialog
import app.account.property.AccountPropertyBase
import app.config.LoadState
import app.databinding.AbstractInfoBinding
import app.form.decoration.ExcludingDividerDecoration
import app.ui.BottomSheetMenuDialog
import app.ui.BottomSheetMenuItem
import app.ui.MessageDialog
import app.ui.base.BaseFragment
import app.ui.common.EventObserver
import app.ui.ext.UiExtensionsKt
import app.ui.ext.inflateBindingWithInflater
import app.validation.MessageProvider
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.model.app.Language
import com.valvivo.alvenix.screen.splash.SplashActivity
import com.valvivo.alvenix.view.StateContainer
import javax.inject.Inject
import kotlin.system.exitProcess

class AccountSettingsFragment : BaseFragment() {

    @Inject
    lateinit var validationMessageSupplier: MessageProvider

    private lateinit var settingsViewModel: AccountSettingsViewModel

    private var adapter: AccountInfoAdapter? = null

    /**
     * Built while the fragment is constructed, but the lambdas read settingsViewModel only when a
     * row calls them, which happens after onCreate has set it.
     */
    private val adapterCallbacks = createAdapterCallbacks()

    /**
     * Created on the first biometricDisabledEvent and reused afterwards; the password it collects
     * is passed to enableBiometricAuth.
     */
    private val dialog by lazy {
        ConfirmPasswordDialog(requireContext(), validationMessageSupplier) { pass ->
            settingsViewModel.enableBiometricAuth(pass)
        }
    }

    private val errorSheet: ErrorDialog by lazy {
        ErrorDialog(requireContext()) { settingsViewModel.clearAccountUpdateState() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflateBindingWithInflater<AbstractInfoBinding>(
            layoutId = R.layout.fragment_account_settings,
            inflater = inflater,
            container = container
        ).apply { translations = App.translations }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AccountSettingsViewModel::class.java)
        // Called here rather than in onViewCreated, so languages are fetched once per fragment
        // instance, not each time the view is rebuilt; showLanguagePicker later reads
        // settingsViewModel.languages.
        settingsViewModel.fetchLanguages()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        settingsViewModel.propertiesList.observe(viewLifecycleOwner, Observer {
            updateInfoState(it)
        })

        settingsViewModel.biometricDisabledEvent.observe(viewLifecycleOwner, EventObserver {
            dialog.show()
        })

        settingsViewModel.helpTipsEvent.observe(viewLifecycleOwner, EventObserver {
            showTutorialResetToast()
        })

        settingsViewModel.accountUpdateState.observe(viewLifecycleOwner, Observer {
            errorSheet.showState(it)
        })

        settingsViewModel.languageClickEvent.observe(viewLifecycleOwner, EventObserver {
            showLanguagePicker()
        })
    }

    // The Java constructor with the defaults mask: 2, 16 and 32 leave the secure-text, field-changed and
    // field-left callbacks as no-ops.
    private fun createAdapterCallbacks() = AccountInfoAdapter.AccountInfoCallbacks(
        { property ->
            settingsViewModel.onButtonClicked(property)
        },
        null,
        { property ->
            settingsViewModel.onSwitchToggled(property)
        },
        { property ->
            settingsViewModel.onFieldClicked(property)
        },
        null, null, 2 or 16 or 32, null
    )

    private fun setupRecyclerView() {
        // A new adapter is made for each view, and updateInfoState fills it from the next
        // propertiesList value.
        adapter = AccountInfoAdapter(requireContext(), adapterCallbacks)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.rvInfo)
        // Any touch on the list clears focus and hides the keyboard. The handler yields false in
        // every case, since run replaces the let result, so scrolling and row clicks still reach
        // the list.
        recyclerView.setOnTouchListener { _, _ ->
            activity?.let {
                UiExtensionsKt.clearFocusAndHideKeyboard(it)
                false
            }.run { false }
        }
        recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(
            ExcludingDividerDecoration(
                requireContext()
            )
        )
    }

    /**
     * A non-empty Success shows DATA and replaces the adapter items, while an empty Success shows
     * EMPTY and leaves the adapter as it was. Error shows ERROR, Loading shows LOADING, and any
     * other state shows EMPTY.
     */
    private fun updateInfoState(state: LoadState<List<AccountPropertyBase>>) {
        val stateContainer = requireView().findViewById<StateContainer>(R.id.infoStateContainer)
        when (state) {
            is LoadState.Success -> {
                if (state.data.isNotEmpty()) {
                    stateContainer.changeState(StateContainer.ContainerState.DATA)
                    adapter?.setItems(state.data)
                } else {
                    stateContainer.changeState(StateContainer.ContainerState.EMPTY)
                }

            }
            is LoadState.Error -> {
                stateContainer.changeState(StateContainer.ContainerState.ERROR)
            }
            // Loading and Idle are raw Java subclasses of LoadState, not comparable with the typed state.
            else -> if ((state as Any) is LoadState.Loading) {
                stateContainer.changeState(StateContainer.ContainerState.LOADING)
            } else {
                stateContainer.changeState(StateContainer.ContainerState.EMPTY)
            }
        }
    }

    private fun showLanguagePicker() {
        val dialog = BottomSheetMenuDialog()
        // One menu item per language; the Language travels as the item's data and is cast back in
        // the action.
        val items = settingsViewModel.languages.map { language ->
            BottomSheetMenuItem(title = language.displayName, data = language, action = { data, _ ->
                if (!settingsViewModel.isCurrentLanguage(data as Language)) {
                    // Picking the current language does nothing; only a different one asks for
                    // confirmation.
                    showLanguageChangeConfirmation(data)
                }
            })
        }
        dialog.setItems(items)

        dialog.show(childFragmentManager, "languages_dialog")
    }

    private fun showLanguageChangeConfirmation(language: Language) {
        MessageDialog.MessageDialogBuilder(requireContext()).run {
            setDescription(App.translations.languageChangeRequiresAppRestart)
            setPositiveButton(App.translations.yes) {
                // Saving comes before relaunchApp because that call ends the process.
                settingsViewModel.saveLanguage(language)
                relaunchApp()
            }
            setNegativeButton(App.translations.cancel)
            build()
        }.show()
    }

    private fun showTutorialResetToast() {
        Toast.makeText(
            requireContext(),
            App.translations.tutorialHasBeenReset,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun setupToolbar() {
        // Only an AppCompatActivity host gets the toolbar as its action bar and the translated
        // title; in any other host both are skipped.
        if (activity is AppCompatActivity) {
            val activity = activity as AppCompatActivity
            activity.setSupportActionBar(requireView().findViewById(R.id.toolbar))
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            requireView().findViewById<Toolbar>(R.id.toolbar).title = App.translations.settings
        }
    }

    private fun relaunchApp() {
        // A detached fragment returns here without restarting, though the language has already
        // been saved by then.
        val currentAct = activity ?: return
        currentAct.finish()
        val intent = Intent(currentAct, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TOP starts the splash screen in a new task and closes any activities
        // above an existing instance of it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        currentAct.startActivity(intent)
        // Kills the current process straight after the start request, so the splash screen comes
        // up in a fresh process.
        exitProcess(0)
    }
}
