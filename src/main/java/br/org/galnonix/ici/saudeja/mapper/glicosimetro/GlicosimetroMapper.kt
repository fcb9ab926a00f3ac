/*
 * Converts glucose-meter reading records between domain models and server value objects. Outgoing
 * batches go through mapRegistroGlicosimetroRequestListToVo, which sends each record through the
 * private request mapper to join date and hour into one string. Incoming lists go through
 * mapRegistroGlicosimetroResponseListToDomain, which splits each server timestamp back into
 * separate date and hour strings.
 */
package br.org.galnonix.ici.saudeja.mapper.glicosimetro

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ListaRegistroGlicosimetroRequest
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ModoGlicosimetro
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroRequest
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroResponse
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.UsuarioGlicosimetroResponse
import br.org.galnonix.ici.saudeja.model.glicosimetro.ListaRegistroGlicosimetroRequestVo
import br.org.galnonix.ici.saudeja.model.glicosimetro.RegistroGlicosimetroRequestVo
import br.org.galnonix.ici.saudeja.model.glicosimetro.RegistroGlicosimetroResponseVo
import br.org.galnonix.ici.saudeja.model.glicosimetro.UsuarioGlicosimetroResponseVo

import java.text.SimpleDateFormat
import java.util.Locale

class GlicosimetroMapper {
    // Manual entries get ":00" appended as seconds to the hour
    private fun mapRegistroGlicosimetroRequestToVo(request: RegistroGlicosimetroRequest) = RegistroGlicosimetroRequestVo(
        dtRegistro = "${request.dtRegistro} ${if(request.idModo == ModoGlicosimetro.MANUAL) "${request.hrRegistro}:00" else request.hrRegistro}",
        vlGlicose = request.vlGlicose,
        idModo = request.idModo.name,
        dsCodigoTira = request.dsCodigoTira,
        idTipoMedicao = request.idTipoMedicao?.serverValue
    )

    /**
     * Parses the server timestamp with the "dd/MM/yyyy HH:mm:ss" pattern, then formats the same
     * instant twice to get a "dd/MM/yyyy" date and an "HH:mm" hour, so seconds are dropped. A null
     * dtRegistro leaves both fields null. Text whose start does not match the pattern makes parse
     * throw ParseException.
     */
    private fun mapRegistroGlicosimetroResponseVoToDomain(vo: RegistroGlicosimetroResponseVo): RegistroGlicosimetroResponse {
        val parsedDate = vo.dtRegistro?.let { SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).parse(it) }
        val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())

        return RegistroGlicosimetroResponse(
            dtRegistro = parsedDate?.let { dateFormatter.format(it) },
            hrRegistro = parsedDate?.let { timeFormatter.format(it) },
            vlGlicose = vo.vlGlicose,
            idModo = vo.idModo
        )
    }

    /**
     * cdUsuario is copied once for the batch, and records keep their order.
     */
    fun mapRegistroGlicosimetroRequestListToVo(registros: ListaRegistroGlicosimetroRequest): ListaRegistroGlicosimetroRequestVo = ListaRegistroGlicosimetroRequestVo(
        cdUsuario = registros.cdUsuario,
        registros = registros.registros.map { mapRegistroGlicosimetroRequestToVo(it) }
    )

    /**
     * A null list stays null rather than becoming empty. Because every element is parsed, one
     * malformed timestamp throws and aborts the whole list.
     */
    fun mapRegistroGlicosimetroResponseListToDomain(list: List<RegistroGlicosimetroResponseVo>?): List<RegistroGlicosimetroResponse>? {
        return list?.map { mapRegistroGlicosimetroResponseVoToDomain(it) }
    }

    /**
     * Either a null VO or a null flag yields temGlicosimetro = false, so callers never see null
     * here.
     */
    fun mapUsuarioGlicosimetroResponseVoToDomain(vo: UsuarioGlicosimetroResponseVo?) = UsuarioGlicosimetroResponse(
        temGlicosimetro = vo?.temGlicosimetro ?: false
    )
}
