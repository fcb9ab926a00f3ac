/*
 * Converts RacaCorResponse objects into RacaCor domain values, one at a time or as a list; the
 * list method calls the single-item method for each element and keeps their order.
 */
package br.org.galnonix.ici.saudeja.mapper.racacor

import br.org.galnonix.ici.saudeja.domain.model.racacor.RacaCor
import br.org.galnonix.ici.saudeja.model.response.RacaCorResponse

class RacaCorMapper {

    fun mapRacaCorResponseListToDomain(response: List<RacaCorResponse>?): List<RacaCor> {

        // Null and empty input both yield an empty list, so this method never returns null.
        return if (response.isNullOrEmpty()) {
            emptyList()
        } else {
            val list: MutableList<RacaCor> = mutableListOf()

            response.forEach {
                list.add(mapRacaCorResponseToDomain(it))
            }
            list
        }
    }

    fun mapRacaCorResponseToDomain(response: RacaCorResponse): RacaCor {

        return RacaCor(
            cdRacaCor = response.cdRacaCor,
            dsRacaCor = response.dsRacaCor,
            exigeEtnia = response.exigeEtnia,
        )
    }
}
