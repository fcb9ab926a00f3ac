/*
 * Builds domain vaccine models from service Vo objects and reuses RetornoMapper for the message
 * part of each wrapped response. The list wrappers map their retorno collections element by
 * element. Applied-vaccine summaries go through mapVacinaAplicadasVoToDomain, which in turn maps
 * each nested vaccine through mapVacinaVoToDomain. The two wrapper methods return null for a null
 * Vo, while the two element methods return an object whose fields are all null.
 */
package br.org.galnonix.ici.saudeja.mapper.vacina;

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacina;
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacinaAplicadas;
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.Vacina;
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.VacinaAplicadas;
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListVacinaAplicadasVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListVacinaVo;
import br.org.galnonix.ici.saudeja.model.common.VacinaAplicadasVo;
import br.org.galnonix.ici.saudeja.model.common.VacinaVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VacinaMapper {
    /**
     * Mapea VacinaAplicadasVo em VacinaAplicadas
     *
     * @param vacinaAplicadasVo
     */
    public final VacinaAplicadas mapVacinaAplicadasVoToDomain(VacinaAplicadasVo vacinaAplicadasVo) {
        // itens stays null when the Vo or its listaVacina is null, so the domain object gets a
        // null list rather than an empty one.
        List<Vacina> itens = null;
        String dsVacina = vacinaAplicadasVo != null ? vacinaAplicadasVo.getDsVacina() : null;

        if (vacinaAplicadasVo != null && vacinaAplicadasVo.getListaVacina() != null) {
            Collection<VacinaVo> listaVacina = vacinaAplicadasVo.getListaVacina();

            // collectionSizeOrDefault returns the collection's size and falls back to 10 only for
            // non-Collection iterables. A list of 3 vaccines gives an initial capacity of 3.
            itens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listaVacina, 10));

            for (VacinaVo vacinaVo : listaVacina) {
                itens.add(mapVacinaVoToDomain(vacinaVo));
            }
        }

        String dsVacinaInformativo = vacinaAplicadasVo != null ? vacinaAplicadasVo.getDsVacinaInformativo() : null;
        // A VacinaAplicadas is created even for a null vacinaAplicadasVo, with dsVacina, itens and
        // dsVacinaInformativo all null.
        return new VacinaAplicadas(dsVacina, itens, dsVacinaInformativo);
    }

    /**
     * Mapea RetornoGenericoListVacinaAplicadasVo em RetornoGenericoListVacinaAplicadas
     *
     * @param retornoGenericoListVacinaAplicadasVo
     * @return RetornoGenericoListVacinaAplicadas
     */
    public final RetornoGenericoListVacinaAplicadas mapRetornoGenericoListVacinaAplicadasVoToDomain(RetornoGenericoListVacinaAplicadasVo retornoGenericoListVacinaAplicadasVo) {
        if (retornoGenericoListVacinaAplicadasVo == null) {
            return null;
        }

        // RetornoMapper has no state, so a new instance per call gives the same result as a shared
        // one.
        RetornoMapper retornoMapper = new RetornoMapper();
        RetornoMensagem retornoMensagem =
                retornoMapper.mapRetornoMensagemToDomain(retornoGenericoListVacinaAplicadasVo.getRetornoMensagem());

        Collection<VacinaAplicadasVo> listaVacinasResumo = retornoGenericoListVacinaAplicadasVo.getRetorno();
        List<VacinaAplicadas> itens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listaVacinasResumo, 10));

        // Each summary keeps its position in the list. A null element is mapped to a
        // VacinaAplicadas with all-null fields instead of being skipped.
        for (VacinaAplicadasVo vacinaAplicadasVo : listaVacinasResumo) {
            itens.add(mapVacinaAplicadasVoToDomain(vacinaAplicadasVo));
        }

        return new RetornoGenericoListVacinaAplicadas(retornoMensagem, itens);
    }

    /**
     * Mapea RetornoGenericoListVacinaVo em RetornoGenericoListVacina
     *
     * @param retornoGenericoListVacinaVo
     */
    public final RetornoGenericoListVacina mapRetornoGenericoListVacinaVoToDomain(RetornoGenericoListVacinaVo retornoGenericoListVacinaVo) {
        if (retornoGenericoListVacinaVo != null) {
            RetornoMapper retornoMapper = new RetornoMapper();
            RetornoMensagem retornoMensagem =
                    retornoMapper.mapRetornoMensagemToDomain(retornoGenericoListVacinaVo.getRetornoMensagem());

            Collection<VacinaVo> listaVacinaVo = retornoGenericoListVacinaVo.getRetorno();
            List<Vacina> listaVacinas = null;

            // A null retorno collection leaves listaVacinas null, and an empty one gives an empty
            // list.
            if (listaVacinaVo != null) {
                listaVacinas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listaVacinaVo, 10));

                for (VacinaVo vacinaVo : listaVacinaVo) {
                    listaVacinas.add(mapVacinaVoToDomain(vacinaVo));
                }
            }

            return new RetornoGenericoListVacina(retornoMensagem, listaVacinas);
        } else {
            return null;
        }
    }

    /**
     * Mapea VacinaVo em Vacina
     *
     * @param vacinaVo
     */
    public final Vacina mapVacinaVoToDomain(VacinaVo vacinaVo) {
        // Each field is read through its own null guard, so a null vacinaVo yields a Vacina with
        // every field null instead of a null result.
        String dsVacina = vacinaVo != null ? vacinaVo.getDsVacina() : null;
        String dsNrDose = vacinaVo != null ? vacinaVo.getDsNrDose() : null;
        String dsSituacao = vacinaVo != null ? vacinaVo.getDsSituacao() : null;
        String dsDia = vacinaVo != null ? vacinaVo.getDsDia() : null;
        String dsMes = vacinaVo != null ? vacinaVo.getDsMes() : null;
        String dsAno = vacinaVo != null ? vacinaVo.getDsAno() : null;
        String dsDtRetorno = vacinaVo != null ? vacinaVo.getDsDtRetorno() : null;
        String dsDtAplicacao = vacinaVo != null ? vacinaVo.getDsDtAplicacao() : null;
        String dsVacinaInformativo = vacinaVo != null ? vacinaVo.getDsVacinaInformativo() : null;
        Long cdUsuario = vacinaVo != null ? vacinaVo.getCdUsuario() : null;

        // The constructor takes cdUsuario first, then the descriptive strings from the vaccine
        // name through dsVacinaInformativo.
        return new Vacina(cdUsuario, dsVacina, dsNrDose, dsSituacao, dsDia, dsMes, dsAno, dsDtRetorno, dsDtAplicacao, dsVacinaInformativo);
    }
}
