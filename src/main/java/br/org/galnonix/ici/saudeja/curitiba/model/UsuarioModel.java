/*
 * Finds the user or one of the user's dependents by code, using the UsuarioVo stored in
 * Constants.usuario. Both lookups return null when no user is loaded or no code matches.
 */
package br.org.galnonix.ici.saudeja.curitiba.model;

import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

public class UsuarioModel {

    public static DependenteVo getDependente(long cdDependente) {
        UsuarioVo usuario = Constants.usuario;
        if (usuario != null && usuario.dependentes != null) {
            DependenteVo dependente;
            // Checks the dependents in order and returns the first one with a matching code, so if
            // codes repeat only the earliest entry is found.
            for (int i = 0; i < usuario.dependentes.size(); i++) {
                dependente = usuario.dependentes.get(i);
                if (dependente.cdUsuarioDependente == cdDependente) {
                    return dependente;
                }

            }
        }

        return null;
    }

    public static UsuarioVo getUsuario(long cdUsuario) {
        UsuarioVo usuario = Constants.usuario;
        // Only the one stored user can match; any other code gives null.
        if (usuario != null && usuario.cdUsuario == cdUsuario) {
            return usuario;
        }

        return null;
    }
}
