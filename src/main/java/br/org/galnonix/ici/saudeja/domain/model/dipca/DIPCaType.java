package br.org.galnonix.ici.saudeja.domain.model.dipca;

import t1.a_2;
import t1.b_2;

public enum DIPCaType {
    PDF("pdf"), JPEG("jpeg"), JPG("jpg");

    private static final a_2 $ENTRIES = b_2.a(values());
    private final String descricao;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * @return the descricao
     */
    public final String getDescricao() {
        return descricao;
    }

    DIPCaType(String descricao) {
        this.descricao = descricao;
    }
}
