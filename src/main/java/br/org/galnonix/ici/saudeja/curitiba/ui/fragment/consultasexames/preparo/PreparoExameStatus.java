package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo;

import t1.a_2;
import t1.b_2;

public enum PreparoExameStatus {
    EMPTY, LOADING, SUCCESS_ENVIO_ACEITE, ERROR;

    /**
     * Built once from values() at class load; getEntries returns that same object.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
