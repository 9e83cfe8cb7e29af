/*
 * Signs a user in and loads their data in one reactive chain. The steps are a login request with
 * the id and password, fetching and checking an identity token, loading the person record, and
 * then loading the person's cars. Each step stores values later screens read from preferences:
 * country, login id, default units, uid, token, person id and account id. The result goes into an
 * AsyncProcessor observed by LoginObserver, which on success preselects the first car and tells
 * loginListener. Failures from any step arrive in its onError and are mapped to a code and a
 * message. The public fields must be set before login is called.
 */
package unnamed;

import io.reactivex.ObservableSource;

import io.reactivex.subscribers.DisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.text.TextUtils;

import com.accenture.myrenault.models.gigya.JGigyaLoginResult;
import com.gigya.socialize.GSKeyNotFoundException;
import com.gigya.socialize.GSObject;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.authentication.gigya.EmailActivationException;
import com.pelderio.authentication.gigya.MRLoginException;
import com.pelderio.authentication.gigya.MRTokenException;
import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.personrepo.models.GPerson;
import com.pelderio.personrepo.sharedmodels.GigyaResponse;

import io.jsonwebtoken.Claims;
import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.processors.AsyncProcessor;

import java.security.PublicKey;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class LoginPresenter {

   public static final String TAG = "qj";


   //region Properties

   public final CompositeDisposable disposables = new CompositeDisposable();

   public Context context;
   public ErrorHandler3 errorHandler;
   public PreferencesManager preferences;
   public Konfig config;
   public BuildLangVariantStore buildUtils;
   public GigyaApiService gigyaService;
   public CarRepository carRepository;
   public PersonRepository personRepository;

   /**
    * Receives progress and outcome: onMessage with the person id, onDone after the cars load,
    * onResult for an account that needs activation, and onError otherwise. It may be null.
    */
   public Callbacks.Listener loginListener;

   //endregion

   public final void login(final String login, final String password) {
      final String country = buildUtils.getBuildCountry();
      preferences.setString("WIRED_COUNTRY", country);

      // AsyncProcessor passes its subscriber only the last value, and only once the chain
      // completes. If the cars source emits more than once, only the final list reaches
      // LoginObserver.
      final AsyncProcessor<List<Car>> loginSubject = AsyncProcessor.create();

      // Subscribing before the chain starts means no result is missed, and the subscription is
      // kept in disposables so it is disposed with them.
      disposables.add(loginSubject.subscribeWith(new LoginObserver()));
      final GSObject object = new GSObject();
      object.put("loginId", login);
      object.put("password", password);
      // The lambda named uid on the second flatMap receives what fetchJwt emits, which is the
      // person id read from the token, so fetchPerson is given a person id.
      GigyaApiService.sendRequest("accounts.login", object)
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .map(response -> this.handleLoginResponse(login, response))
            .map(JGigyaLoginResult::getUID)
            .flatMap(uid -> this.fetchJwt(login, uid))
            .flatMap(uid -> this.fetchPerson(country, uid))
            .toObservable()
            .flatMap(this::fetchCars)
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(loginSubject);
   }

   private class LoginObserver extends DisposableSubscriber {

      @Override
      public void onNext(Object o) {
         List<Car> response = (List<Car>) o;

         // Preselect first car
         if (!response.isEmpty()) {
            // The first car in the list becomes the current one, and an empty list leaves the
            // current car unchanged.
            preferences.setCurrentCarVin(response.get(0).getVin());
         }
         if (loginListener != null) {
            loginListener.onDone();
         }
      }

      @Override
      public void onError(Throwable t) {
         // The error handler sees every failure, even when no listener is set.
         ErrorHandler3.handleError(t);
         if (loginListener == null) return;

         int code = -1;
         String message;

         // Login errors report the service's reason code and details, and HTTP errors report the
         // status code and message; all other errors keep code -1.
         if (t instanceof MRLoginException) {
            code = ((MRLoginException) t).reason;
            message = ((MRLoginException) t).errorDatails;
         } else if (t instanceof HttpException) {
            code = ((HttpException) t).code();
            message = t.getMessage();
         } else if (t instanceof EmailActivationException) {
            EmailActivationException exception = ((EmailActivationException) t);
            // An account pending activation is reported through onResult with its details and
            // email, and onError is not called.
            loginListener.onResult(exception.errorDatails, exception.email);
            return;
         } else {
            // This branch leaves code at -1; handshake failures that carry a cause report it instead
            // of the generic text.
            message = t instanceof SSLHandshakeException && t.getCause() != null ?
                  t.getCause().toString() : "Login did not went through";
         }

         loginListener.onError(code, message);
      }

      @Override
      public void onComplete() {

      }
   }

   private JGigyaLoginResult handleLoginResponse(final String login, final GigyaResponse response)
         throws Exception {
      //region Parse Gigya's response

      int errorCode = response.errorCode;
      // Only 0 and 206002 continue; any other code fails the chain with MRLoginException carrying
      // the code and details.
      if (errorCode != 0 && errorCode != 206002) {
         throw new MRLoginException(response.errorCode, response.errorDetails);
      }

      // These preferences are written even for 206002, before the activation exception below is
      // thrown.
      preferences.setString("com.accenture.renault.LOGIN_ID", login);

      // default unit setting
      preferences.setString("com.accenture.renault.USER_SETTING_SYSTEM_UNIT",
            config.getSettings().getDefaultUnits().getSystem());
      preferences.setString("com.accenture.renault.USER_SETTING_PRESSURE_UNIT",
            config.getSettings().getDefaultUnits().getPressure().getValue());
      preferences.setString("com.accenture.renault.USER_SETTING_CONSUMPTION_UNIT",
            config.getSettings().getDefaultUnits().getConsumption().getValue());

      @SuppressWarnings("ConstantConditions")
      GSObject rawResponse = response.data;
      if (rawResponse != null) {
         preferences.setString("UID", rawResponse.getString("UID", ""));
      }

      // For 206002 the registration token and the login go into EmailActivationException, which
      // LoginObserver reports through onResult.
      if (errorCode == 206002) {
         String regToken = response.data.getString("regToken");
         throw new EmailActivationException(regToken, login);
      }

      final JGigyaLoginResult result = new JGigyaLoginResult();

      //noinspection ConstantConditions
      GSObject data = response.data;
      // Without data, the result's fields are not filled.
      if (data != null) {
         result.uid = data.getString("UID", "");
         result.signatureTimestamp = data.getString("signatureTimestamp", "");
         result.uidSignature = data.getString("UIDSignature", "");
         result.errorCode = response.errorCode;
         result.errorDetails = response.errorDetails;
         result.errorMessage = response.errorMessage;
         result.statusCode = response.data != null ? response.data.getInt("statusCode", -1) : -1;
         result.statusReason = response.getString("statusReason", "");
      }

      return result;
   }

   private Publisher<GPerson> fetchPerson(final String country, final String uid) throws Exception {
      PersonRepository personRepository = this.personRepository;
      return personRepository.getPersonFromApi(uid, country);
   }

   private String getIdToken(final GigyaResponse login) {
      // A non-zero error code fails with MRLoginException, and missing data or no id_token fails
      // with MRTokenException. wrapOrThrow turns the checked key exception into an unchecked one
      // so that it can leave the lambda.
      if (login.errorCode != 0) {
         throw new MRLoginException(
               login.errorCode,
               login.errorDetails);
      } else if (login.data != null && login.data.containsKey("id_token")) {
         try {
            return login.data.getString("id_token");
         } catch (GSKeyNotFoundException e) {
            throw ExceptionHelper.wrapOrThrow(e);
         }
      }
      throw new MRTokenException("No JWT token found");
   }

   private Publisher<String> fetchJwt(final String login, final String uid) throws Exception {
      // The uid is stored before the token request, so it is kept even if a later step fails.
      preferences.setString("GIGYA_UID", uid);
      Flowable<String> gigyaJwtFlowable =
            gigyaService.getJwt(uid)
                  .map(this::getIdToken)
                  .flatMap(idTokenStr -> verifyAccessToken(login, uid, idTokenStr));
      return gigyaJwtFlowable;
   }

   private Publisher<String> verifyAccessToken(final String login, final String uid,
         final String idTokenStr) throws Exception {
      // The raw token is stored before its signature key is obtained or its claims are parsed.
      preferences.setString("com.accenture.renault.WIRED_ACCESS_TOKEN", idTokenStr);
      DecodedJwt unsignedToken = new DecodedJwt(idTokenStr);
      String kid = unsignedToken.header.get("keyid");

      String gigyaPublicKeyBase64;
      String storedKid;
      gigyaPublicKeyBase64 = PreferencesManager.getInstance().getString("GIGYA_PUBLIC_KEY");
      storedKid = PreferencesManager.getInstance().getString("KID");

      // Reuse the stored public key only when its key id matches the token's
      Flowable<PublicKey> fetchPublicKeyFlowable;
      // Example: a stored key with stored key id k1 is reused for a token whose key id is k1. A
      // token with k2, or an empty stored key or key id, fetches the key again.
      if (TextUtils.isEmpty(gigyaPublicKeyBase64)
            || TextUtils.isEmpty(storedKid)
            || !storedKid.equals(kid)) {
         fetchPublicKeyFlowable = GigyaApiService.getPublicKey();
      } else {
         PublicKey key = JwtUtils.parsePublicKey(gigyaPublicKeyBase64);
         fetchPublicKeyFlowable = Flowable.just(key).subscribeOn(Schedulers.io());
      }
      return fetchPublicKeyFlowable
            .subscribeOn(Schedulers.io())
            .map(verificationKey -> extractPersonId(idTokenStr, login, uid, verificationKey))
            .doOnNext(this::notifyAccessToken);
   }

   /**
    * Forwards the person id, not the token, to onMessage.
    */
   private void notifyAccessToken(final String personId) throws Exception {
      if (loginListener != null) {
         loginListener.onMessage(personId);
      }
   }

   private String extractPersonId(final String idTokenStr, final String login, final String uid,
         final PublicKey verificationKey) throws Exception {
      // The claim is looked up by the literal name data.personId, and its value is both stored and
      // emitted to the next step.
      String personId = ((Claims) JwtUtils.parseClaims(idTokenStr, verificationKey).getBody())
            .get("data.personId", String.class);
      preferences.setString("PERSON_ID", personId);
      preferences.setString("com.accenture.renault.LAST_LOGIN_ID", login);

      return personId;
   }

   private ObservableSource<List<Car>> fetchCars(final GPerson person) throws Exception {
      // The account id is stored before the cars request begins.
      preferences.setString("WIRED_ACCOUNT_ID", person.getAccountId());

      final ObservableSource<List<Car>> carsSource = carRepository.getCarsFromApi();

      return carsSource;
   }

}
