/*
 * Enum of four states, Empty, Loading, Success and Error, whose getEntries() serves a Kotlin
 * EnumEntries list built once from values().
 */
package br.org.galnonix.ici.saudeja.curitiba.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Status {

    Empty,
    Loading,
    Success,
    Error;

    public static EnumEntries<Status> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<Status> $ENTRIES;

    static {
        Status[] $VALUES = Status.values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }
}
