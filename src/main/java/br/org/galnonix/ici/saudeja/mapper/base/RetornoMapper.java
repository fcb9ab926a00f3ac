/*
 * Converts API return Vo objects into domain return models, and a null input gives null at every
 * level. The boolean and string wrappers hand their message part to mapRetornoMensagemToDomain and
 * copy the payload unchanged. The class holds no fields, so every instance behaves the same.
 */
package br.org.galnonix.ici.saudeja.mapper.base;

import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoBoolean;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.model.common.RetornoMensagemVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoBooleanVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;

public final class RetornoMapper {

    public final RetornoGenericoBoolean mapRetornoGenericoBooleanVoToDomain(RetornoGenericoBooleanVo retornoGenericoBooleanVo) {
        // A non-null Vo with a null message keeps a null message instead of failing, because the
        // nested mapper also returns null for null.
        return retornoGenericoBooleanVo != null
                ? new RetornoGenericoBoolean(
                mapRetornoMensagemToDomain(retornoGenericoBooleanVo.getRetornoMensagem()),
                retornoGenericoBooleanVo.getRetorno()
        )
                : null;
    }

    public final RetornoGenericoString mapRetornoGenericoStringVoToDomain(RetornoGenericoStringVo retornoGenericoStringVo) {
        return retornoGenericoStringVo != null
                ? new RetornoGenericoString(
                mapRetornoMensagemToDomain(retornoGenericoStringVo.getRetornoMensagem()),
                retornoGenericoStringVo.getRetorno()
        )
                : null;
    }

    /**
     * Title, message and stack trace are copied as they are. Only the layer id is converted, by
     * passing getIdCamada to CamadaType.valueOf.
     */
    public final RetornoMensagem mapRetornoMensagemToDomain(RetornoMensagemVo retornoMensagemVo) {
        return retornoMensagemVo != null
                ? new RetornoMensagem(
                retornoMensagemVo.getDsTitulo(),
                retornoMensagemVo.getDsMensagem(),
                retornoMensagemVo.getDsStackTrace(),
                CamadaType.valueOf(retornoMensagemVo.getIdCamada())
        )
                : null;
    }

    public final Retorno mapRetornoToDomain(RetornoVo retornoVo) {
        // The first Retorno argument is always null here, and only the Vo's message is mapped.
        return retornoVo != null ? new Retorno(null, mapRetornoMensagemToDomain(retornoVo.getRetornoMensagem())) : null;
    }
}
