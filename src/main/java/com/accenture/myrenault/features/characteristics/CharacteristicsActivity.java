/*
 * Shows a vehicle's characteristics screen: it reads a vin and a picture URL from the launching
 * intent, loads the characteristics through the view model, and fills a data-bound header plus an
 * equipment list adapter. If the vin or the stored account id is empty, it shows an error snackbar
 * instead and closes once that snackbar is dismissed. The loaded Characteristics object is kept in
 * a field so the share menu action can rebuild the same data as an HTML email body, which
 * appendCharacteristicsList, appendFamily and appendItem write into the shared htmlBuilder. While
 * resumed, it listens on an event bus for ColorState and copies its electric flag into the
 * adapter.
 */
package com.accenture.myrenault.features.characteristics;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import io.reactivex.observers.DisposableObserver;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.accenture.myrenault.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.pelderio.carrepo.models.characteristics.Characteristics;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.AnalyticsTrackingKt;
import unnamed.ActivityLayoutManager;
import unnamed.ActivityUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseActivity;
import unnamed.CharacteristicsAdapter;
import unnamed.CharacteristicsBaseBinding;
import unnamed.CharacteristicsViewModel;
import unnamed.ColorState;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ContextUtilsKt;
import unnamed.CustomSnackbar;
import unnamed.EquipmentItem;
import unnamed.EquipmentsFamily;
import unnamed.EventBus2;
import unnamed.FragmentLayoutManager;
import unnamed.KeyValue;
import unnamed.MapLiveDataKt;
import unnamed.MessageBanner;
import unnamed.PreferencesManager;
import unnamed.ProgressDialogFragment;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.schedulers.Schedulers;
import unnamed.SnackbarHelper;
import unnamed.ToolbarHelper2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import unnamed.WordingRepository;
import unnamed.WordingUtils;

public class CharacteristicsActivity extends BaseActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Text map keyed by wording id. It is read directly with get for titles and through
     * WordingUtils.getOrKey for error text, and it is also handed to the adapter.
     */
    @Inject
    public Map<String, String> wording;
    @Inject
    public PreferencesManager sessionStore;

    @Inject
    public FragmentLayoutManager settingsStore;

    @Inject
    public ActivityLayoutManager cacheStore;
    /**
     * Created only when a load starts and null otherwise, which is why onCharacteristicsResult
     * checks it before dismissing.
     */
    ProgressDialogFragment loadingDialog;
    CharacteristicsViewModel viewModel;
    CharacteristicsBaseBinding binding;
    CharacteristicsAdapter adapter;
    /**
     * Set only by a successful result; the share action builds its email from it.
     */
    Characteristics characteristics;
    /**
     * Recreated on each share tap; the append helpers write into it, so they must run only after
     * onOptionsItemSelected has assigned it.
     */
    private StringBuilder htmlBuilder;
    /**
     * Holds the event-bus subscription. clear disposes it but leaves the container usable, so the
     * next onResume can add a new one.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Injection comes first so the injected fields are filled before this method reads them.
        ActivityUtils.inject(this);
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_characteristics);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CharacteristicsViewModel.class);


        // Extras may be absent and come back null; the isEmpty check below covers both null and
        // "".
        final String vin = getIntent().getStringExtra("char-vin");
        String picture = getIntent().getStringExtra("char-image");
        RequestManager imageRequest = Glide.with(this);
        // The same placeholder is shown while the picture loads and when loading fails.
        imageRequest.applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.drawable.placeholder_no_car)
                .error(R.drawable.placeholder_no_car));
        imageRequest.load(picture)
                        .into(binding.picture);

        ToolbarHelper2.setupToolbar(this, binding.toolbar, wording.get("characteristics_informations_title"));

        final String accountId = sessionStore.getString("WIRED_ACCOUNT_ID");


        binding.equipmentList.setLayoutManager(new LinearLayoutManager(binding.equipmentList.getContext()));
        binding.equipmentList.setNestedScrollingEnabled(true);
        adapter = new CharacteristicsAdapter(wording);
        binding.equipmentList.setAdapter(adapter);


        // Loading needs both values non-empty; otherwise nothing is requested and the error path
        // ends the activity.
        if (!TextUtils.isEmpty(vin) && !TextUtils.isEmpty(accountId)) {
            loadingDialog = ProgressDialogFragment.newInstance();
            loadingDialog.show(getSupportFragmentManager(), null);
            // The observation is bound to this activity's lifecycle, and every emission goes to
            // onCharacteristicsResult.
            viewModel.getCharacteristics(vin, true).observe(this, this::onCharacteristicsResult);
        } else {
            View toolbar = binding.toolbar;
            final String message = WordingUtils.getOrKey(wording,"signup_account_create_error_popup_title");

            CustomSnackbar snackbar = CustomSnackbar.make(toolbar, 1500)
                    .setMessage(message, ContextCompat.getColor(toolbar.getContext(), com.pelderio.myrui.R.color.textColorNotification))
                    .showAction();
            // Finishes on any dismissal event, so the screen never stays open without data.
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                @Override
                public final void onDismissed(CustomSnackbar transientBottomBar, int event) {
                    finish();
                }
            });
            snackbar.getView().setBackgroundResource(R.color.colorError);
            snackbar.show();
        }
        // Forces the pending binding work to run now instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new observer is subscribed on each resume and removed in onStop. Listening runs on the
        // io scheduler, and events are delivered on the main thread, where the adapter is touched.
        disposables.add(EventBus2.INSTANCE.listen(ColorState.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public final void onNext(Object o) {
                        // The cast is safe as long as listen only emits ColorState instances.
                        ColorState colorState = (ColorState) o;
                        adapter.electric = colorState.isElectric();
                    }

                    @Override
                    public final void onComplete() {
                    }

                    // Errors are swallowed, and an error ends this subscription until the next
                    // resume.
                    @Override
                    public final void onError(Throwable e) {
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    private void onCharacteristicsResult(Resource<Characteristics> resource) {
        // A null resource, any status other than SUCCESS, or null data all take the error snackbar
        // path. The loading dialog is dismissed in both branches.
        if (resource == null || !resource.getStatus().equals(Status.SUCCESS) || resource.getData() == null) {
            SnackbarHelper.showSnackbar(binding.toolbar,
                    WordingUtils.getOrKey(wording,"signup_account_create_error_popup_title"),
                    R.color.colorError);
        } else {
            // Kept for the share action.
            characteristics = resource.getData();
            binding.setCharacteristics(resource.getData());

            Characteristics characteristics = resource.getData();

            // The share action builds its families with the same call, so the email matches the
            // list on screen.
            List<EquipmentsFamily> rootEquipmentsList = viewModel.makeEquipmentFamilyList(characteristics);
            adapter.items.clear();
            adapter.items.addAll(rootEquipmentsList);
            adapter.notifyDataSetChanged();

            // Posted so the scroll runs after the layout pass that adds the new rows.
            binding.nestedScroll.post(() -> scrollToTop());


        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void scrollToTop() {
        binding.nestedScroll.scrollTo(0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Email body order: uppercased header, the characteristics list, then one section per
        // equipment family.
        if (item.getItemId() == R.id.item_shared) {
            AnalyticsTrackingKt.trackEvent(this, "Car data", "Export characteristics");

            String subject = wording.get("characteristics_page_title");
            htmlBuilder = new StringBuilder();

            // Falls back to the key itself when the repository has no text for it.
            String header = WordingRepository.Companion.getInstance(getApplicationContext()).getWording().getOrDefault("characteristics_informations_title", "characteristics_informations_title").toUpperCase();
            htmlBuilder.append("<h1>").append(header).append("</h1>");
            htmlBuilder.append("<br>");

            appendCharacteristicsList();
            htmlBuilder.append("<br><br>");

            viewModel.makeEquipmentFamilyList(characteristics).forEach(this::appendFamily);

            // Without connectivity, a noData banner is posted and no intent is sent.
            if (ContextUtilsKt.isConnectivityActive(this)) {
                try {
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps.
                    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    // The flag overload of Html.fromHtml exists only from API 24 (N), so older
                    // devices use the single-argument form. Either way the extra is styled Spanned
                    // text, not raw HTML.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlBuilder.toString(), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlBuilder.toString()));
                    }
                    this.startActivity(Intent.createChooser(emailIntent, subject));
                } catch (ActivityNotFoundException ex) {
                    EventBus.getDefault().post(MessageBanner.oops());
                }
            } else {
                EventBus.getDefault().post(MessageBanner.noData());
            }

            // Returning true marks the share item as handled.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_characteristics, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Writes one <li> per key/value pair and skips entries with a null key or value. For example,
     * key Color and value Red gives "<li>Color   :   Red</li><br>".
     */
    private void appendCharacteristicsList() {
        htmlBuilder.append("<ul>");

        if (viewModel != null) {
            for (KeyValue keyValue : viewModel.makeCharacteristicsItemListExcludeVin(characteristics, wording)) {
                if (keyValue != null && keyValue.key != null && keyValue.value != null) {
                    htmlBuilder.append("<li>");
                    htmlBuilder.append(keyValue.key).append("   :   ").append(keyValue.value);
                    htmlBuilder.append("</li>").append("<br>");
                }
            }
        }
        htmlBuilder.append("</ul>");
    }

    private void appendFamily(EquipmentsFamily equipmentsFamily) {
        // A family whose title is null or empty is left out entirely, items included.
        if (!TextUtils.isEmpty(equipmentsFamily.getTitle())) {
            String title = equipmentsFamily.getTitle().toUpperCase() + " : ";
            htmlBuilder.append("<h1>").append(title).append("</h1>");
            htmlBuilder.append("<ul>");
            equipmentsFamily.getItems().forEach(this::appendItem);
        }
    }

    /**
     * Writes the item's label with a dash and a full stop, then the list close and spacing. For
     * example, label Sunroof gives "<li> - Sunroof. </li><br></ul><br><br>".
     */
    private void appendItem(EquipmentItem item) {
        htmlBuilder.append("<li>");
        htmlBuilder.append(" - ");
        htmlBuilder.append(item.getLabel()).append(". ");

        htmlBuilder.append("</li>").append("<br>");
        htmlBuilder.append("</ul>");
        htmlBuilder.append("<br><br>");
    }
}
