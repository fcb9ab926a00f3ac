/*
 * Three document formats, each holding a lowercase extension string read through getDescricao;
 * JPEG and JPG are separate constants with distinct strings.
 */
package br.org.galnonix.ici.saudeja.domain.model.dipca;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DIPCaType {
    PDF("pdf"), JPEG("jpeg"), JPG("jpg");

    /**
     * One list from values(), shared by all getEntries calls.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String descricao;

    public static EnumEntries getEntries() {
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
