package br.org.galnonix.ici.saudeja.mapper.etnia;

import br.org.galnonix.ici.saudeja.domain.model.etnia.Etnia;
import br.org.galnonix.ici.saudeja.model.response.EtniaResponseVo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EtniasMapper {

    /**
     * Mapeia de EtniaResponseVo Vo para modelo do domínio
     *
     * @param etniaResponse
     * @return Etnia
     */
    private Etnia mapEtniaResponseToDomain(EtniaResponseVo etniaResponse) {
        // Expects a non-null element; a null entry in the list throws NullPointerException here.
        return new Etnia(etniaResponse.getCdEtnia(), etniaResponse.getNmEtnia());
    }

    /**
     * Mapeia lista de EtniaResponseVo Vo para lista do modelo do domínio
     *
     * @param etniaResponseList
     * @return lista de Etnia, ou null se a lista de entrada for nula ou vazia
     */
    public final List<Etnia> mapEtniaResponseListToDomain(List<EtniaResponseVo> etniaResponseList) {
        // Both null and empty input give null, never an empty list, so callers must check for
        // null.
        if (etniaResponseList != null && !etniaResponseList.isEmpty()) {
            List<Etnia> etniaList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etniaResponseList, 10));

            for (EtniaResponseVo etnia : etniaResponseList) {
                etniaList.add(mapEtniaResponseToDomain(etnia));
            }

            return etniaList;
        } else {
            return null;
        }
    }
}
