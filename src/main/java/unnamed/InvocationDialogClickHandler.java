/*
 * Turns a click on the invocation dialog into running one of the prompt options the invocation
 * manager currently offers, passing along an attachment Uri when one is given, and builds the
 * dialog's localized title. A single shared instance is created lazily on first request.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.invocationdialog.InstabugDialogListener;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;

import java.util.ArrayList;

public final class InvocationDialogClickHandler
        implements InstabugDialogListener.InstabugDialogCallbacks {

    private static InvocationDialogClickHandler instance;

    public static InvocationDialogClickHandler getInstance() {

        if (instance == null) {
            instance = new InvocationDialogClickHandler();
        }

        return instance;
    }

    /**
     * The locale-specific default title string is passed with the INVOCATION_HEADER key to the
     * placeholder utility, and its result becomes the title.
     */
    public static String getInvocationDialogTitle(Context context) {
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER,
                LocaleUtils.getLocaleStringResource(Instabug.getLocale(context), R.string.instabug_str_invocation_dialog_title, context));
    }

    @Override
    public final void onClick(int option, String title, Uri derivedAttachmentUri) {
        ArrayList<PluginPromptOption> invocationPromptOptions = InvocationManager.getInstance().getAvailablePromptOptions();
        ArrayList<PluginPromptOption> orderedPromptOptions = new ArrayList<>();

        // Option -1 runs the first available option whose order is -1 and ignores the Uri; if no
        // option has that order, nothing runs.
        if (option == -1) {
            for (PluginPromptOption pluginPrompt : invocationPromptOptions) {
                if (pluginPrompt.getOrder() == -1) {
                    pluginPrompt.invoke();
                    break;
                }
            }


            return;
        }

        // Other indexes count only options whose order is not -1, kept in list order: with orders
        // [-1, 2, 3], option 0 picks the order-2 option.
        for (PluginPromptOption promptOption : invocationPromptOptions) {
            if (promptOption.getOrder() != -1) {
                orderedPromptOptions.add(promptOption);
            }
        }

        if (derivedAttachmentUri != null) {
            // An index past the end of the filtered list throws IndexOutOfBoundsException.
            orderedPromptOptions.get(option).invoke(derivedAttachmentUri);
        } else {
            orderedPromptOptions.get(option).invoke();
        }
    }
}
