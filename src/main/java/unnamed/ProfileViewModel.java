/*
 * Fetches profile-related data for a screen and exposes each result as LiveData of Resource:
 * civility titles, configuration, remote flags, wording, cars, a person and the logout outcome.
 * Most getters create their LiveData once and then, on each call, start a new request with a
 * 7-second timeout, run it on the io scheduler and deliver the result on the main thread.
 * Subscriptions go into disposables, which onCleared clears so that no result arrives after the
 * view model ends. Dependencies are fields filled by ProfileViewModelFactory.
 */
package unnamed;

import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModel;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.personrepo.models.GPerson;
import com.pelderio.personrepo.sharedmodels.TitleResponse;
import com.pelderio.personrepo.sharedmodels.Value;
import com.pelderio.shared.facades.Resource;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProfileViewModel extends ViewModel {

   public MutableLiveData<Resource<String>> civilityLiveData;
   public MutableLiveData<Resource<Boolean>> booleanLiveData;
   public MutableLiveData<Resource<String>> stringLiveData;
   AccountRepository titleApi;
   public ConfigRepository titleService;
   CarRepository carRepository;
   PersonRepository personRepository;
   GigyaApiService authService;
   PreferencesManager preferences;
   public RemoteFlags sessionStore;
   DatabaseHolder appCleaner;
   /**
    * Filled from the same provider as preferences; processTitles writes the civility keys through
    * this field.
    */
   PreferencesManager civilityPreferences;
   private MutableLiveData<Resource<List<Car>>> carsLiveData;
   private MutableLiveData<Resource<TitleResponse>> titleLiveData;
   private MutableLiveData<Resource<Konfig>> konfigLiveData;
   private MutableLiveData<Resource<Boolean>> fetchLiveData;
   private MutableLiveData<Resource<Map<String, String>>> wordingLiveData;
   public final CompositeDisposable disposables = new CompositeDisposable();

   /**
    * Package-private; ProfileViewModelFactory creates instances and fills the fields.
    */
   ProfileViewModel() {
   }

   public final LiveData<Resource<TitleResponse>> getTitle() {

      // The LiveData is created only once. Repeated calls keep returning it, but each call starts
      // another request that posts into it.
      if(titleLiveData ==null) {
         titleLiveData =new MutableLiveData();
      }

      disposables.add(
       titleApi.getCivility()
               .map(this::processTitles)
               .timeout(7, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new ResourceSubscriber<>(titleLiveData))
      );

      return titleLiveData;
   }

   /**
    * Downloads the configuration from the config server; a failed download posts an error and
    * leaves the stored or bundled configuration in force.
    */
   public final LiveData<Resource<Konfig>> getKonfigResource() {
      if(konfigLiveData ==null) {
         konfigLiveData =new MutableLiveData();
      }

      disposables.add(
       titleService.fetchKonfig()
               .toFlowable()
               .timeout(7, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new ResourceSubscriber<>(konfigLiveData))
      );

      return konfigLiveData;
   }

   /**
    * Fetches the remote feature flags; on failure their defaults stay in force.
    */
   public final LiveData<Resource<Boolean>> getFetchResource() {
      if(fetchLiveData ==null) {
         fetchLiveData =new MutableLiveData();
      }

      disposables.add(
       sessionStore.fetch()
               .toFlowable()
               .timeout(7, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new ResourceSubscriber<>(fetchLiveData))
      );

      return fetchLiveData;
   }

   /**
    * Downloads the wording from the config server, like the configuration.
    */
   public final LiveData<Resource<Map<String, String>>> getWordingResource() {
      if(wordingLiveData ==null) {
         wordingLiveData =new MutableLiveData();
      }

      disposables.add(
       titleService.fetchWording()
               .toFlowable()
               .timeout(7, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new ResourceSubscriber<>(wordingLiveData))
      );

      return wordingLiveData;
   }

   public final LiveData<Resource<List<Car>>> getCars() {

      if(carsLiveData ==null) {
         carsLiveData =new MutableLiveData();
      }

      String uid = preferences.getString("UID");
      String personId = preferences.getPersonId();

      // Check if user is logged in

      if(!GigyaApiService.isLogged() || TextUtils.isEmpty(uid) || TextUtils.isEmpty(personId)) {
         carsLiveData.setValue(Resource.error("Invalid parameters", null));
         return carsLiveData;
      }

      String region = preferences.getWiredCountry();

      // The person is loaded by person id and stored country, and fetchCars saves the person's
      // account id before the cars request. The timeout covers this whole chain because it is
      // applied after the flatMap.
      final Observable<List<Car>> carsObservable = personRepository
              .getPersonFromApi(personId, region)
              .toObservable()
              .flatMap(this::fetchCars);

      disposables.add(carsObservable.timeout(7, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new ResourceObserver2<>(carsLiveData)));
      return carsLiveData;
   }

   private ObservableSource<List<Car>> fetchCars(GPerson person) throws Exception {
      preferences.setString("WIRED_ACCOUNT_ID", person.getAccountId());
      return carRepository.getCarsFromApi();
   }

   private void storeCivility(HashSet<String> result, HashSet<String> civilities, Value value) {
         // Each value is stored in both directions under the same prefix: code X with display Mx
         // gives CIVILITY_PREFIX_X = Mx and CIVILITY_PREFIX_Mx = X. The display text and the code
         // also go into the two sets.
         civilityPreferences.setString("CIVILITY_PREFIX_" + value.getValueCode(), value.getDisplayValue());
         civilityPreferences.setString("CIVILITY_PREFIX_" + value.getDisplayValue(), value.getValueCode());
         civilities.add(value.getDisplayValue());
         result.add(value.getValueCode());
   }

   /**
    * Result of logOutUser: a success once the local data is gone.
    */
   public final MutableLiveData<Resource<Boolean>> logoutResult = new MutableLiveData<>();

   /**
    * The person from the server, or the local copy when the server cannot be reached.
    */
   public final LiveData<Resource<GPerson>> loadPerson(String personId) {
      // Each call gets its own LiveData, and if the server request fails the chain switches to the
      // locally stored person.
      MutableLiveData<Resource<GPerson>> personLiveData = new MutableLiveData<>();
      disposables.add(personRepository.getPersonFromApi(personId, preferences.getWiredCountry())
               .onErrorResumeNext(personRepository.getPersonByIdFromDbFlowable(personId))
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new ResourceSubscriber<>(personLiveData)));
      return personLiveData;
   }

   /**
    * Removes the signed-in user's local data, as every logout does (SessionManager): all the app's
    * databases and preferences; the screen then opens the welcome screen.
    */
   public final void logOutUser() {
      // Success posts Resource.success with the emitted value, and failure posts an error resource
      // with the exception and its message.
      disposables.add(appCleaner.buildClearAllSingle()
               .subscribe(done -> logoutResult.setValue(Resource.success(done)),
                       error -> logoutResult.setValue(Resource.error(error, error.getMessage(), null))));
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // clear disposes every pending request but leaves the container usable.
      disposables.clear();
   }

   private TitleResponse processTitles(TitleResponse titles) throws Exception {
      HashSet<String> civilities = new HashSet<>();
      HashSet<String> result = new HashSet<>();
      // Duplicate codes or display texts collapse in the sets, and an empty value list stores two
      // empty sets.
      for (Value value : titles.getValues()) storeCivility(result, civilities, value);
      civilityPreferences.setStringSet("CIVILITIES_CODES", result);
      civilityPreferences.setStringSet("civilities", civilities);
      return titles;
   }

}
