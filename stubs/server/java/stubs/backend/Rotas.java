/*
 * Stand-in for the app's REST backend: the one table of the stand-in's feature areas. Each area
 * registers its own routes; a new area is one more line here.
 */
package stubs.backend;

import java.util.List;

final class Rotas {

    /** A feature area of the stand-in: registers its routes on the router. */
    interface Area {
        void registrar(Roteador r, Dados d);
    }

    static final List<Area> AREAS = List.of(
            new LoginRoutes(),
            new PaginasRoutes(),
            new UsuarioRoutes(),
            new MensagemRoutes(),
            new ConsultaExameRoutes(),
            new ServicosRoutes(),
            new AgendamentoRoutes(),
            new UrgenciaRoutes(),
            new PreNatalRoutes(),
            new VacinaRoutes(),
            new VideoConsultaRoutes(),
            new GlicosimetroRoutes(),
            new ExameLaboratorioRoutes(),
            new CoronavirusRoutes());

    private Rotas() {
    }

    static void registrar(Roteador r, Dados d) {
        for (Area area : AREAS) area.registrar(r, d);
    }
}
