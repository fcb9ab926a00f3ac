package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao;

import t1.a_2;
import t1.b_2;

public enum CarteiraVacinacaoStatus {
    EMPTY, LOADING,
    SUCCESS_PROXIMAS_VACINAS,
    SUCCESS_EM_ATRASO,
    SUCCESS_APLICADAS,
    SUCCESS_URL_CARTEIRA,
    SUCCESS_URL_CARTEIRA_NACIONAL,
    SUCCESS_URL_CERTIFICADO_COVID,
    ERROR;

    /**
     * Built once from values() at class load; each getEntries call returns that same object.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
