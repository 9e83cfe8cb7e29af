package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import com.accenture.myrenault.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A generated binding class bound to its layout through the data-binding stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {

    @Test
    public void bindsTheModelAndRebindsOnPropertyChange() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.advice_card_layout, null);
        OfferCardBinding binding = new OfferCardBinding(null, root);
        OfferDetails offer = new OfferDetails();
        offer.setLabel("Winter check");
        offer.setMarketingDescription("Tyres and battery");

        binding.setVariable(60, offer); // the offer variable that OfferCardBinding reads
        binding.executePendingBindings();
        assertEquals("Winter check", binding.actionView.getText().toString());
        assertEquals("Tyres and battery", binding.detailView.getText().toString());

        offer.setLabel("Summer check"); // notifies BR.label: only the label is bound again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Summer check", binding.actionView.getText().toString());
        assertEquals("Tyres and battery", binding.detailView.getText().toString());
    }
}
