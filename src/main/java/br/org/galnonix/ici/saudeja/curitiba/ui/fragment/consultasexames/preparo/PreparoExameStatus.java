/*
 * Lists four states (empty, loading, acceptance sent, error) and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PreparoExameStatus {
    EMPTY, LOADING, SUCCESS_ENVIO_ACEITE, ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
