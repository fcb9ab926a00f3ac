/*
 * Turns a MenuCapsResponseVo into the domain MenuCapsResponse, carrying the menu flag and the card
 * title. A null Vo returns null.
 */
package br.org.galnonix.ici.saudeja.mapper.caps;

import br.org.galnonix.ici.saudeja.domain.model.caps.MenuCapsResponse;
import br.org.galnonix.ici.saudeja.model.caps.MenuCapsResponseVo;

public final class CapsMapper {
    /**
     * Mapea MenuCapsResponseVo em MenuCapsResponse
     *
     * @param menuCapsResponseVo
     * @return MenuCapsResponse
     */
    public final MenuCapsResponse mapMenuCapsResponseVoToDomain(MenuCapsResponseVo menuCapsResponseVo) {
        if (menuCapsResponseVo == null) {
            return null;
        }

        // Arguments are positional: exibirMenu goes first and tituloCard second.
        MenuCapsResponse menuCaps = new MenuCapsResponse(menuCapsResponseVo.getExibirMenu(),
                menuCapsResponseVo.getTituloCard());

        return menuCaps;
    }

}
