package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta;

import t1.EnumEntries;
import t1.EnumEntriesFactory;

/**
 * Account verification screen state; each SUCCESS_ value marks which data set finished loading.
 */
public enum VerificacaoContaStatus {
    EMPTY,
    LOADING,
    SUCCESS_DEFICIENCIAS,
    SUCCESS_NACIONALIDADES,
    SUCCESS_CONDICOES_MORADIAS,
    SUCCESS_PAISES,
    SUCCESS_ENDERECO,
    SUCCESS_UPLOAD_DOCUMENTOS,
    SUCCESS_INFORMACAO_SENHA,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
