package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps;

import t1.a_2;
import t1.b_2;

public enum ComprovanteAtendimentoCapsStatus {
    EMPTY, LOADING, SUCCESS_URL_DOCUMENTO, ERROR;

    /**
     * Built once from values() when the enum loads; getEntries returns that same object.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
