/*
 * Observable holder of one car's display state for data binding: every setter stores its field and
 * then calls notifyChange, so all bound expressions re-read after any change. toPatchGarageRequest
 * turns the editable fields into the patch body.
 */
package unnamed;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the car screens show of one car: identity, picture and mileage, plus its electric and
 * pairing state. Built by Car.toBoundView; features are the remote flags the screen checks.
 */
public class CarBoundView extends BaseObservable {

    /**
     * Set once in the constructor and never replaced; it is the only field without a setter.
     */
    public final RemoteFlags features;

    /**
     * The fields are public, so writing one directly skips notifyChange and bound views keep
     * showing the old value; the setters are what refresh the screen.
     */
    public String vin;

    public String imageUrl;

    public String label;

    public String mileage;

    public String annualMileage;

    public boolean electric;

    // The main driver is connected to the car.
    public boolean paired;

    // The car can be paired and is not yet.
    public boolean pairingPending;

    public boolean otp;

    public String parkingNote;

    // The car page shows its remove / disconnect bar; nothing in the tree hides it.
    public boolean showRemoveDisconnect = true;

    public CarBoundView(RemoteFlags features) {
        this.features = features;
    }

    /**
     * There is no getVin; bindings and toPatchGarageRequest read the public field.
     */
    public void setVin(String vin) {
        this.vin = vin;
        notifyChange();
    }

    /**
     * The image goes by two names: setImage and getImage on the binding side, imageUrl as the
     * field.
     */
    public void setImage(String image) {
        this.imageUrl = image;
        notifyChange();
    }

    public String getImage() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyChange();
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
        notifyChange();
    }

    public String getAnnualMileage() {
        return annualMileage;
    }

    public void setAnnualMileage(String annualMileage) {
        this.annualMileage = annualMileage;
        notifyChange();
    }

    public String getParkingNote() {
        return parkingNote;
    }

    public void setParkingNote(String parkingNote) {
        this.parkingNote = parkingNote;
        notifyChange();
    }

    public boolean isElectric() {
        return electric;
    }

    public void setElectric(boolean electric) {
        this.electric = electric;
        notifyChange();
    }

    /**
     * isDriverConnected and setDriverConnected are other names for the paired flag; routing
     * through setPaired keeps the store and notifyChange in one place.
     */
    public boolean isDriverConnected() {
        return paired;
    }

    public void setDriverConnected(boolean driverConnected) {
        setPaired(driverConnected);
    }

    public void setPaired(boolean paired) {
        this.paired = paired;
        notifyChange();
    }

    /**
     * The pairable property is stored in pairingPending, so both names read and write the same
     * field.
     */
    public boolean isPairable() {
        return pairingPending;
    }

    public void setPairable(boolean pairable) {
        this.pairingPending = pairable;
        notifyChange();
    }

    public boolean isOtp() {
        return otp;
    }

    public void setOtp(boolean otp) {
        this.otp = otp;
        notifyChange();
    }

    // The electric-vehicle services (climate, charge schedule, connected mileage) need an electric
    // car whose driver is connected.
    public boolean supportsZe() {
        // For example, electric true with paired false gives false, so an electric car whose
        // driver is not connected gets none of these services.
        return electric && paired;
    }

    // The body of the garage patch (PATCH .../vehicles): one name and value pair per field of the car
    // that the car page edits.
    public List<NameValuePair<Object>> toPatchGarageRequest() {
        // The four pairs are always added in this order, even when a value is null, so the body
        // always carries all four names; mileage values go as the strings the view holds.
        List<NameValuePair<Object>> patches = new ArrayList<>();
        patches.add(new NameValuePair<>("vin", vin));
        patches.add(new NameValuePair<>("mileage", mileage));
        patches.add(new NameValuePair<>("annualMileage", annualMileage));
        patches.add(new NameValuePair<>("parkingNote", parkingNote));
        return patches;
    }
}
