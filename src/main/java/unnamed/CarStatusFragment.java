/*
 * Shows the selected car's page. It observes the current car, the account's car list and its
 * recalls through CarSelectionViewModel, and on each car it rebuilds the buttons, rows and
 * child-fragment slots from the car's electric, paired and pairing-pending flags and its feature
 * switches. Injection happens in onAttach and the view models are fetched in onActivityCreated, so
 * the car observers only fire once both are done. Child fragments that implement
 * RefreshManager.Refreshable are registered with the RefreshManager when attached and unregistered
 * when replaced or removed. Pull-to-refresh passes the stored account id to that manager, and its
 * end and cancel callbacks stop the spinner.
 */
package unnamed;

import static unnamed.ViewExtensionsKtKt.flipping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accenture.myrenault.R;
import com.accenture.myrenault.activities.EcoAdvicesActivity;
import com.accenture.myrenault.features.accesspairing.DisconnectVehicleActivity;
import com.accenture.myrenault.features.accesspairing.PairingPresentationActivity;
import com.accenture.myrenault.features.autonomy.AutonomyActivity;
import com.accenture.myrenault.features.characteristics.CharacteristicsActivity;
import com.accenture.myrenault.features.deletevehicle.DeleteVehicleActivity;
import com.accenture.myrenault.features.initpin.InitPinPresentationActivity;
import com.accenture.myrenault.features.navigation.ots.AlertOtsActivity;
import com.accenture.myrenault.features.navigation.gas.GasActivity;
import com.accenture.myrenault.ui.refresh.RefreshManager;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.carrepo.models.ots.Ots;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import renault.glue.kamareon.models.Cockpit;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class CarStatusFragment extends BaseFragment implements RefreshManager.RefreshListener {

    // Read only by onQuotationClick, which takes the quotation page address from it.
    public Konfig configuration;

    // Added as a lifecycle observer in onAttach; it receives account refreshes and holds the
    // registered Refreshable children.
    public RefreshManager refreshManager;

    // Used only by onSyncClick, to choose the pairing event name and the vehicle_IVI extra.
    public CarListViewModel vehicleInfo;

    // Stores the current car's VIN and the WIRED_ACCOUNT_ID string that refreshes, delete and
    // unpair use.
    public PreferencesManager accountStore;

    // Passed to Car.toBoundView when each loaded car is turned into its bound view.
    public RemoteFlags resourceProvider;

    public Map<String, String> wording;

    // Bound view of the last successfully loaded car; null until the first one arrives, and read
    // by the click handlers and createHeaderFragment.
    public CarBoundView car;

    // Source of the cockpit LiveData read by loadCockpit.
    public VehicleRepository vehicleRepository;

    // The cockpit the paired car's row shows, read again at each refresh.
    private LiveData<Resource<Cockpit>> cockpit;

    private CarSelectionViewModel vehicleViewModel;

    private CarStatusViewModel carDataViewModel;

    // Injected; builds both view models in onActivityCreated.
    public ViewModelProvider.Factory viewModelFactory;

    // The host activity: set in onAttach and cleared in onDetach.
    private CarStatusListener listener;

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    // Inflated in onCreateView; all view access in this class goes through it.
    private ScreenBindingBase binding;

    // The car selector: the account's cars and an add-car entry.
    private SelectableArrayAdapter<CarListItem, ImageCarViewHolder, LabelViewHolder> carAdapter;

    private Spinner carSelector;

    // Kept from onAttach for analytics calls and intents.
    private Context context;

    @Override
    public void onAttach(Context context) {
        // Fields are injected first, so refreshManager is already set when it is added as a
        // lifecycle observer at the end of this method.
        AndroidSupportInjection.inject(this);

        this.context = context;

        super.onAttach(context);

        // The host must implement CarStatusListener; any other context fails at once with an
        // IllegalStateException naming both.
        if (context instanceof CarStatusListener) {
            listener = (CarStatusListener) context;
        } else {
            throw new IllegalStateException(String.format("%s must implement %s interface.",
                    context, CarStatusListener.class.getSimpleName()));
        }

        // Lets the RefreshManager follow this fragment's lifecycle.
        getLifecycle().addObserver(refreshManager);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Later callbacks check for null, so a detached activity is no longer called.
        listener = null;
    }

    public static CarStatusFragment newInstance() {
        return new CarStatusFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = (ScreenBindingBase) DataBindingUtil.inflate(inflater, R.layout.ara_fragment_tab_car_status, viewGroup, false);
        binding.setWording(wording);
        binding.setViewModel(car);
        // The page starts with only the progress bar; handleCarResource swaps the two once the
        // first car answer arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.INVISIBLE);

        // The manager's end and cancel callbacks come back to onRefreshEnded and
        // onRefreshCancelled.
        refreshManager.setRefreshListener(this);

        // Applies the wording and view model bindings now rather than on the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity parentActivity = requireActivity();
        // Scoped to the activity, so both view models outlive this fragment's view and are shared
        // with other fragments of the same activity.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(parentActivity, viewModelFactory);
        carDataViewModel = viewModelProvider.get(CarStatusViewModel.class);
        vehicleViewModel = viewModelProvider.get(CarSelectionViewModel.class);
        // The page shows the car the account has selected.
        vehicleViewModel.setVin(accountStore.getCurrentCarVin());

        carSelector = binding.getRoot().findViewById(R.id.car_selector);
        // Car rows and label rows each get their own holder factory and layout, and every choice
        // is handed to onCarChosen.
        carAdapter = new SelectableArrayAdapter<>(parentActivity,
                (inflater, parent) -> new ImageCarViewHolder(inflater.inflate(R.layout.item_car_selector, parent, false)),
                (inflater, parent) -> new LabelViewHolder(inflater.inflate(R.layout.item_car_selector_label, parent, false)),
                this::onCarChosen);
        carSelector.setAdapter(carAdapter);
        // Each new car list rebuilds the selector's entries.
        vehicleViewModel.getVehicleList().observe(getViewLifecycleOwner(), this::showCarList);

        // Observed with the fragment's view as owner, so updates stop once the view is destroyed.
        vehicleViewModel.getCurrentVehicle().observe(getViewLifecycleOwner(), this::handleCarResource);
        // The red recalls of the account's cars, fetched at most once a day, open their alert.
        vehicleViewModel.getOtsResponse().observe(getViewLifecycleOwner(), this::handleOtsResource);
        // Starts the fetch; its answer reaches handleOtsResource through the observer above.
        vehicleViewModel.getAlertOts();
    }

    // Opens the alert only for a successful, non-empty list; only the title and description from
    // wording are sent, not the list itself.
    private void handleOtsResource(Resource<List<Ots>> resource) {
        if (resource == null || resource.getStatus() != Status.SUCCESS || resource.getData() == null || resource.getData().isEmpty()) {
            return;
        }
        Bundle info = new Bundle();
        info.putString("ots_title", MapLiveDataKt.getOrKey(wording, "ots_title"));
        info.putString("ots_description", MapLiveDataKt.getOrKey(wording, "ots_description"));
        // The two texts travel in a nested Bundle under BUNDLE_INFO.
        startActivity(new Intent(getActivity(), AlertOtsActivity.class).putExtra("BUNDLE_INFO", info));
    }

    // Lists the stored cars and the add-car entry, the current car selected.
    private void showCarList(Resource<List<Car>> resource) {
        // The empty-garage check is read from the view model, not from this resource; in that case
        // the selector keeps its previous entries.
        if (vehicleViewModel.hasEmptyGarage()) {
            return;
        }
        List<CarListItem> items = new ArrayList<>();
        // Cars are listed in the resource's order, and the add-car entry always comes last.
        for (Car stored : resource.getData()) {
            items.add(CarListItem.createVehicle(stored));
        }
        items.add(new CarListItem.AddCarButtonItem(MapLiveDataKt.getOrKey(wording, "carpage_vehicle_add")));
        // Colours follow the car currently shown, or false while none has loaded.
        carAdapter.setElectric(car != null && car.electric);
        carAdapter.setData(items);
        // Finds the current VIN through a vehicle item built from it; INVALID_POSITION means that
        // car is not in the list.
        int index = carAdapter.selectItem(CarListItem.createVehicle(accountStore.getCurrentCarVin()));
        // The choices are listened to once the current car is selected, so the selector's first
        // selection does not switch cars.
        if (index != AdapterView.INVALID_POSITION) {
            carSelector.setSelection(index, false);
            carAdapter.bindAdapterView(carSelector);
        }
    }

    // A car chosen in the selector becomes the current one; the add-car entry opens the form.
    private void onCarChosen(CarListItem item) {
        if (item instanceof CarListItem.VehicleItem) {
            String vin = ((CarListItem.VehicleItem) item).getVin();
            // The stored VIN keeps the choice for later reads of getCurrentCarVin, and the view
            // model is given the same VIN.
            accountStore.setCurrentCarVin(vin);
            vehicleViewModel.setVin(vin);
        } else if (listener != null) {
            listener.onAddButtonClicked();
        }
    }

    // Runs on each current-car answer. A null or failed resource only shows the error banner and
    // leaves the previous page in place; a success rebuilds the whole page for the car.
    private void handleCarResource(Resource<Car> resource) {
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);

        if (resource == null || !resource.getStatus().equals(Status.SUCCESS)) {
            SnackbarHelper.showError(binding.rootLayout,
                    MapLiveDataKt.getOrKey(wording, "banner_title_oups"));
            return;
        }

        Car car = resource.getData();
        // A successful answer with no data changes nothing beyond the progress swap.
        if (car == null) {
            return;
        }

        // From here on this.car is the bound view, while the local car is the raw model.
        this.car = car.toBoundView(resourceProvider);

        binding.setViewModel(this.car);
        // The status view model and the car list both follow the newly loaded car.
        carDataViewModel.setVin(car.getVin());
        vehicleViewModel.retrieveVehicleList();

        // Runs before the slots below register their Refreshable children again for this car.
        refreshManager.clear();

        MyrRoundedButton addButton = binding.actionButton;
        addButton.setOnClickListener(this::onAddButtonClick);
        addButton.setText(MapLiveDataKt.getOrKey(wording, "carpage_vehicle_add"));
        addButton.setElectric(this.car.electric);
        addButton.setVisibility(View.VISIBLE);

        View quotation = binding.secondStatus.getRoot();
        flipping(quotation, this.car.features.getBoolean("caracteristics_vehicle"));
        quotation.setOnClickListener(this::onCharacteristicsClick);

        binding.secondStatusLayout.rootLayout.setOnClickListener(this::onEcodriveClick);
        binding.secondStatusLayout.rootLayout.setVisibility(View.VISIBLE);

        // The animation resource depends on electric, and the same id is also the icon of the
        // pairing offer.
        if (this.car.pairingPending) {
            int drawableId = this.car.electric ? R.raw.wifi_bleu : R.raw.wifi_jaune;

            binding.lottieStatus.loadingAnimation.clearAnimation();
            binding.lottieStatus.loadingAnimation.setAnimation(drawableId);
            // loop the animation indefinitely
            binding.lottieStatus.loadingAnimation.setRepeatCount(-1);
            binding.lottieStatus.loadingAnimation.playAnimation();

            CarItem offer = new CarItem(drawableId, com.pelderio.carrepo.R.drawable.ic_arrow_right,
                    MapLiveDataKt.getOrKey(wording, "carpage_pairing"),
                    MapLiveDataKt.getOrKey(wording, "carpage_pairing_show"));
            binding.setOffer(offer);
            binding.lottieStatus.rootLayout.setVisibility(View.VISIBLE);
        } else {
            // A paired car's row opens its trip computer and shows the autonomy of its cockpit.
            binding.setOffer(this.car.paired ? new CockpitSummary().toCarItem(wording) : null);
            if (this.car.paired) {
                loadCockpit(false);
            }
            // The status row stays visible only for a paired car.
            binding.lottieStatus.rootLayout.setVisibility(this.car.paired ? View.VISIBLE : View.GONE);
        }

        // The same row opens pairing while pairing is pending, and the trip computer otherwise.
        binding.lottieStatus.getRoot().setOnClickListener(this.car.pairingPending ? this::onSyncClick : this::onAutonomyClick);

        TextView delete = binding.toolbar.removeVehicleText;
        delete.setText(MapLiveDataKt.getOrKey(wording, "carpage_vehicle_remove"));
        delete.setOnClickListener(this::onDeleteClick);

        binding.firstStatus.getRoot().setOnClickListener(this::onQuotationClick);

        // The condition given to flipping is a paired, non-electric car with the bja_set_pin_code
        // feature.
        View initPin = binding.labelStatus.getRoot();
        flipping(initPin, !this.car.electric && this.car.paired && this.car.features.getBoolean("bja_set_pin_code"));

        initPin.setOnClickListener(this::onInitPinClick);

        TextView disconnect = binding.toolbar.disconnectVehicleText;
        disconnect.setText(MapLiveDataKt.getOrKey(wording, "unpairing_title"));
        disconnect.setOnClickListener(this::onUnpairClick);

        binding.firstStatusLayout.rootLayout.setOnClickListener(this::onChargeHistoryClick);
        // Charge history shows only for a paired electric car with ze_charge_history.
        boolean chargeHistoryEnabled = this.car.electric && this.car.paired
                && this.car.features.getBoolean("ze_charge_history");
        binding.firstStatusLayout.rootLayout.setVisibility(chargeHistoryEnabled ? View.VISIBLE : View.GONE);

        // Together the two flags reduce to paired: a paired non-electric car gives mma true and
        // hub false, and an unpaired car gives both false, which disables pull-to-refresh.
        boolean mmaPaidAndPled = !this.car.electric && this.car.paired;
        boolean hubPaidAndPled = this.car.electric && this.car.paired;

        binding.refreshLayout.setOnRefreshListener(this::onWiredRefresh);
        binding.refreshLayout.setEnabled(hubPaidAndPled || mmaPaidAndPled);
        @ColorRes int colorRes = this.car.electric ? com.pelderio.shared.R.color.colorZe
                : com.pelderio.shared.R.color.colorRenault;

        binding.refreshLayout.setColorSchemeResources(colorRes);

        // An immediate refresh starts only for a paired car with a non-empty account id; otherwise
        // the spinner stays off.
        final String accountId = accountStore.getString("WIRED_ACCOUNT_ID");
        if ((hubPaidAndPled || mmaPaidAndPled) && !TextUtils.isEmpty(accountId)) {
            binding.refreshLayout.setRefreshing(true);
            refreshManager.refresh(accountId);
        }

        FrameLayout emptyFragment = binding.emptyFrame;
        // Each slot shows and attaches its fragment when its feature is on, and hides and removes
        // it otherwise.
        boolean hvacEnabled = this.car.supportsZe() && this.car.features.getBoolean("ze_hvac");
        showFragmentSlot(emptyFragment, HvacFragment::new, hvacEnabled);

        FrameLayout loadingFragment = binding.loadingFrame;
        boolean chargeScheduleEnabled = this.car.supportsZe()
                && this.car.features.getBoolean("ze_charging_schedule");
        showFragmentSlot(loadingFragment, ChargeScheduleFragment::new, chargeScheduleEnabled);

        boolean supportsDynamicMileage = this.car.supportsZe()
                && this.car.features.getBoolean("ze_dynamic_mileage");

        if (supportsDynamicMileage) {
            // The mileage fragment is found by its tag and added only once; commitNow makes it
            // findable at once, and it is registered on every load.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("DYNAMIC_MILEAGE_TAG");
            binding.errorFrame.setVisibility(View.VISIBLE);

            if (fragment == null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                fragment = new MileageFragment();
                transaction.add(R.id.frame_layout_mileage, fragment, "DYNAMIC_MILEAGE_TAG");
                transaction.commitNow();
            }
            refreshManager.register((MileageFragment) fragment);
        } else {
            flipping(binding.errorFrame, false);
        }

        // The header slot always gets a new fragment chosen by createHeaderFragment.
        replaceFragment(R.id.carHeaderContainer, this::createHeaderFragment);

        // For a paired car with an account id, refresh is also requested here, after the child
        // fragments above have registered.
        String fetchAccountId = accountStore.getString("WIRED_ACCOUNT_ID");
        if (this.car.paired && !TextUtils.isEmpty(fetchAccountId)) {
            refreshManager.refresh(fetchAccountId);
        }
    }

    // Supplies a new fragment when a slot needs one; used with constructor references and
    // createHeaderFragment.
    interface FragmentFactory<T extends Fragment> {

        T makeFragment();
    }

    // Visibility and fragment presence follow enable together, so a hidden slot keeps no
    // registered fragment.
    private void showFragmentSlot(ViewGroup container, FragmentFactory factory, boolean enable) {
        if (enable) {
            container.setVisibility(View.VISIBLE);

            attachFragmentIfAbsent(container, factory);
        } else {
            container.setVisibility(View.GONE);

            removeFragment(container);
        }
    }

    @SuppressWarnings({"SameParameterValue", "unchecked"})
    private void attachFragmentIfAbsent(ViewGroup container, FragmentFactory factory) {
        // A fragment already in the slot is kept and only registered again; a new one is made only
        // when the slot is empty.
        Fragment fragment = getChildFragmentManager().findFragmentById(container.getId());
        if (fragment == null) {
            replaceFragment(container.getId(), factory);
        } else if (fragment instanceof RefreshManager.Refreshable) {
            refreshManager.register((RefreshManager.Refreshable) fragment);
        }
    }

    // Unregisters before removing, so the manager keeps no removed child; an empty slot commits
    // nothing.
    private void removeFragment(ViewGroup container) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction slotTransaction = childFragmentManager.beginTransaction();

        int fragmentId = container.getId();
        Fragment fragment = childFragmentManager.findFragmentById(fragmentId);
        if (fragment != null) {
            if (fragment instanceof RefreshManager.Refreshable) {
                refreshManager.unregister((RefreshManager.Refreshable) fragment);
            }

            slotTransaction.remove(fragment);
            slotTransaction.commitNow();
        }
    }

    // Puts a new fragment in the container in place of the previous one, which is unregistered.
    private void replaceFragment(@IdRes int containerId, FragmentFactory factory) {
        // The old child is unregistered before the transaction, and the new one is registered only
        // after commitNow has attached it.
        Fragment previousFragment = getChildFragmentManager().findFragmentById(containerId);
        if (previousFragment instanceof RefreshManager.Refreshable) {
            refreshManager.unregister((RefreshManager.Refreshable) previousFragment);
        }

        FragmentTransaction slotTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = factory.makeFragment();
        slotTransaction.replace(containerId, fragment);
        slotTransaction.commitNow();

        if (fragment instanceof RefreshManager.Refreshable) {
            refreshManager.register((RefreshManager.Refreshable) fragment);
        }
    }

    // Chooses by flags: a paired non-electric car gets PairedCarHeaderFragment, a paired electric
    // car gets PairedBatteryStatusFragment, and any unpaired car gets CarHeaderFragment. For
    // example, electric true and paired false gives CarHeaderFragment.
    private Fragment createHeaderFragment() {
        boolean carStatusFragment = !car.electric && car.paired;
        boolean batteryStatusFragment = car.electric && car.paired;

        if (carStatusFragment) {
            return new PairedCarHeaderFragment();
        }

        if (batteryStatusFragment) {
            return new PairedBatteryStatusFragment();
        }

        return new CarHeaderFragment();
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear disposes what the container holds and leaves it usable after the next start.
        subscriptions.clear();
    }

    // Pull-to-refresh forces an account refresh when an id is stored, and forces a cockpit reload
    // for a paired car that is not pending.
    private void onWiredRefresh() {
        String accountId = accountStore.getString("WIRED_ACCOUNT_ID");
        // Only a null id is skipped; an empty one is still passed on.
        if (accountId != null) {
            refreshManager.refresh(accountId, true);
        }
        if (car.paired && !car.pairingPending) {
            loadCockpit(true);
        }
    }

    // Only the last cockpit read is observed, so an earlier car's or refresh's answer does not
    // come back over it.
    private void loadCockpit(boolean forced) {
        if (cockpit != null) {
            // Observers that this fragment owns on the previous LiveData are removed before the
            // new one is read.
            cockpit.removeObservers(this);
        }
        cockpit = vehicleRepository.getCockpit(car.vin, forced);
        // The car's flags are checked again when the answer arrives, since this.car may have been
        // replaced or changed in the meantime.
        cockpit.observe(this, resource -> {
            if (resource != null && resource.getData() != null && car.paired && !car.pairingPending) {
                binding.setOffer(CockpitSummary.from(resource.getData(), "Km").toCarItem(wording));
            }
        });
    }

    // The VIN and image extras are added only when a car is loaded; otherwise the screen opens
    // without them.
    private void onCharacteristicsClick(View view) {
        AnalyticsTrackingKt.trackEvent(context, "Car data", "Characteristics");

        Intent characteristics = new Intent(getContext(), CharacteristicsActivity.class);
        if (car != null) {
            characteristics.putExtra("char-vin", car.vin);
            characteristics.putExtra("char-image", car.imageUrl);
        }

        startActivity(characteristics);
    }

    private void onEcodriveClick(View view) {
        AnalyticsTrackingKt.trackEvent(context, "Car data", "Ecodrive");

        startActivity(new Intent(context, EcoAdvicesActivity.class));
    }

    // Delete opens only when a current VIN is stored, and request code 428 returns its result to
    // onActivityResult.
    private void onDeleteClick(View view) {
        AnalyticsTrackingKt.trackEvent(context, "Car data", "Delete a car request");

        Intent deleteVehicle = new Intent(getActivity(), DeleteVehicleActivity.class);
        String vin = accountStore.getCurrentCarVin();
        if (!TextUtils.isEmpty(vin)) {
            deleteVehicle.putExtra("vin", vin);
            deleteVehicle.putExtra("accountId",
                    accountStore.getString("WIRED_ACCOUNT_ID"));
            startActivityForResult(deleteVehicle, 428);
        } else {
            SnackbarHelper.showError(binding.rootLayout,
                    MapLiveDataKt.getOrKey(wording, "banner_title_oups"));
        }
    }

    // Works like delete, but request code 555 marks its result as an unpairing.
    private void onUnpairClick(View view) {
        Intent disconnect = new Intent(getActivity(), DisconnectVehicleActivity.class);
        String vin = accountStore.getCurrentCarVin();
        if (!TextUtils.isEmpty(vin)) {
            disconnect.putExtra("vin", vin);
            disconnect.putExtra("accountId",
                    accountStore.getString("WIRED_ACCOUNT_ID"));
            startActivityForResult(disconnect, 555);
        } else {
            SnackbarHelper.showError(binding.rootLayout, wording.get("banner_title_oups"));
        }
    }

    private void onChargeHistoryClick(View view) {
        AnalyticsTrackingKt.trackEvent(requireActivity(), "Car data", "Charge history");

        Intent disconnect = new Intent(getActivity(), ChargeHistoryActivity.class);
        startActivity(disconnect);
    }

    // The page address comes from configuration through UriFactory, and the title comes from
    // wording.
    private void onQuotationClick(View view) {
        AnalyticsTrackingKt.trackEvent(context, "Car data", "Ask for a quotation");

        ActivityLauncher.openWebView(getContext(), wording.get("quotation_webview_title"),
                UriFactory.create(configuration.getPages().getCar().getCotation()).toString());
    }

    private void onAddButtonClick(View view) {
        if (listener != null) {
            listener.onAddButtonClicked();
        }
    }

    private void onInitPinClick(View view) {
        startActivity(new Intent(getActivity(), InitPinPresentationActivity.class));
    }

    private void onAutonomyClick(View view) {
        // The trip computer answers RESULT_OK when the user asks for the nearest fuel station.
        startActivityForResult(new Intent(getActivity(), AutonomyActivity.class), 556);
    }

    // The pairing kind follows vehicleInfo, not this.car: a non-electric result gives the Pairing
    // OTP event and vehicle_IVI set to true.
    private void onSyncClick(View view) {
        String event = !vehicleInfo.isElectric() ? "Pairing OTP" :
                "Pairing ZE";
        AnalyticsTrackingKt.trackEvent(context, event, "Car data", "Synchronize my vehicle");

        Intent intent = new Intent(context, PairingPresentationActivity.class);
        intent.putExtra("vehicle_IVI", !vehicleInfo.isElectric());

        startActivity(intent);
    }

    // Reacts only to RESULT_OK for the three request codes started above; any other result does
    // nothing here.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 428 && resultCode == Activity.RESULT_OK) {
            SnackbarHelper.showSuccess(binding.rootLayout,
                    wording.get("vehicle_suppression_success_popup_title"));
            // The deleted car's page gives way to the car that is now current, or to the new-car
            // form when none is left.
            if (TextUtils.isEmpty(accountStore.getCurrentCarVin())) {
                listener.onAddButtonClicked();
            } else {
                vehicleViewModel.setVin(accountStore.getCurrentCarVin());
            }
        } else if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            // The car is only marked unpaired locally; the page is not reloaded here.
            car.setPaired(false);
            SnackbarHelper.showSuccess(binding.rootLayout,
                    MapLiveDataKt.getOrKey(wording, "unpairing_confirmation_banner"));
        } else if (requestCode == 556 && resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(getActivity(), GasActivity.class));
        }
    }

    @Override
    public void onRefreshEnded() {
        // Stops the spinner and leaves enabled as handleCarResource set it.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshCancelled() {
        // A cancelled refresh also re-enables pull-to-refresh.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setEnabled(true);
    }
}
