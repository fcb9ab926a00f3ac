package br.org.galnonix.ici.saudeja.curitiba.base;

import b4.a_2;
import b4.b_2;

public enum Status {

    Empty,
    Loading,
    Success,
    Error;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES;

    static {
        Status[] $VALUES = Status.values();
        $ENTRIES = b_2.a($VALUES);
    }
}
