package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.Set;

/**
 *
 * Générateur d'un {@link RemoteInput} qui permet de stocker tous les éléments nécessaires, avant la construction de l'objet {@link RemoteInput} en lui-même.
 * Il permet également de générer un tableau de {@link RemoteInput} via {@link #toRemoteInputs(RemoteInputHelper[])}.
 * */
public final class RemoteInputHelper {

    /*package*/ String resultKey;
    /*package*/ CharSequence label;
    /*package*/ CharSequence[] choices;
    /*package*/ boolean allowFreeFormInput;
    /*package*/ Bundle mExtras;
    /*package*/ Set<String> allowedDataTypes;

    /**
     * Conversion d'un tableau de {@link RemoteInputHelper} en tableau de {@link RemoteInput}.
     * */
    /*package*/ static RemoteInput[] toRemoteInputs(RemoteInputHelper[] remoteInputHelpers) {
        // A null array gives null, not an empty array. An empty array gives an empty result.
        if(remoteInputHelpers == null) return null;
        RemoteInput[] remoteInputs = new RemoteInput[remoteInputHelpers.length];
        for(int iIndex = 0; iIndex < remoteInputHelpers.length; ++iIndex) {
            RemoteInputHelper remoteInputHelper = remoteInputHelpers[iIndex];
            // allowedDataTypes is never applied to the builder. A null element in the array throws
            // a NullPointerException here.
            RemoteInput remoteInput = new RemoteInput.Builder(remoteInputHelper.resultKey)
                    .setLabel(remoteInputHelper.label)
                    .setChoices(remoteInputHelper.choices)
                    .setAllowFreeFormInput(remoteInputHelper.allowFreeFormInput)
                    .addExtras(remoteInputHelper.mExtras)
                    .build();
            remoteInputs[iIndex] = remoteInput;
        }
        return remoteInputs;
    }

}
