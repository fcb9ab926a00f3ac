package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento.AgendamentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico.HistoricoAtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.adapter.ListaAgendamentosAdapter
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStub

/**
 * Clinical and dental appointments, from the home cards, against the backend stand-in, tapped on a
 * phone; texts take their real height (native graphics), as on the phone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AtendimentoFragmentTest {

    private lateinit var backend: BackendStub

    @Before
    fun iniciar() {
        backend = TestBackend.start()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /** Signs Maria in and opens the card; returns the activity once the open list has loaded. */
    private fun abrirCard(card: Int): MainActivity {
        entrar()
        val activity = abrirHome()
        tocar(atual(activity)!!.requireView().findViewById<View>(card))
        esperar("lista de atendimentos em aberto") {
            (atual(activity) as? AtendimentoFragment)?.view?.let { lista(it).adapter != null } == true
        }
        return activity
    }

    private fun lista(raiz: View): RecyclerView = raiz.findViewById(R.id.lst_agendamentos)

    /** The appointments the list's adapter holds (rows below the screen's edge are not laid out). */
    private fun itens(raiz: View): List<ItemAgenda> =
        (lista(raiz).adapter as? ListaAgendamentosAdapter)?.agendamentos ?: emptyList()

    /** Each laid-out row's texts (user, situation) as the list shows them. */
    private fun linhas(raiz: View): List<List<String>> {
        val lista = lista(raiz)
        return (0 until lista.childCount).map { textos(lista.getChildAt(it)) }
    }

    /** Taps a button of the dialog with a finger. */
    private fun clicar(dialogo: Dialog, id: Int) = tocar(dialogo.findViewById(id))

    /** The bookings the stand-in keeps for a user. */
    private fun guardados(cdUsuario: Int) = backend.dados().lista("agenda", "itens").map { it.asJsonObject }
        .filter { it.get("cdUsuario").asInt == cdUsuario }

    private fun tela(activity: MainActivity): View = atual(activity)!!.requireView()

    @Test
    fun abertosDoTitularEDependentesConfirmaECancela() {
        val activity = abrirCard(R.id.menuAtendimentoClinico)
        var raiz = tela(activity)
        // Pedro's clinical appointment is listed for his mother; the dental one of Ana is not.
        assertEquals(listOf("Pedro Henrique Santos"), itens(raiz).map { it.nmUsuario })
        assertTrue(linhas(raiz)[0].containsAll(listOf("Pedro Henrique Santos", "Agendado")))

        // "Cancelar" closes the dialog and leaves the appointment as it was.
        tocar(lista(raiz).getChildAt(0).findViewById(R.id.btnConfirmar))
        clicar(dialogoCom("Você confirma esse agendamento?")!!, R.id.esq_button_container)
        assertNull(dialogoCom("Você confirma esse agendamento?"))
        assertEquals("AGENDADO", guardados(1003).single { it.get("cdItemAgenda").asLong == 2001L }.get("situacao").asString)

        tocar(lista(raiz).getChildAt(0).findViewById(R.id.btnConfirmar))
        clicar(dialogoCom("Você confirma esse agendamento?")!!, R.id.dirButton_container)
        esperar("presença confirmada") { dialogoCom("Presença confirmada") != null }
        assertEquals("CONFIRMADO", guardados(1003).single { it.get("cdItemAgenda").asLong == 2001L }.get("situacao").asString)
        clicar(dialogoCom("Presença confirmada")!!, R.id.dir_button)
        esperar("situação confirmada") { linhas(tela(activity)).firstOrNull()?.contains("Confirmado") == true }
        raiz = tela(activity)
        assertEquals(View.GONE, lista(raiz).getChildAt(0).findViewById<View>(R.id.btnConfirmar).visibility)

        tocar(lista(raiz).getChildAt(0).findViewById(R.id.btnCancelar))
        clicar(dialogoCom("Você quer cancelar esse agendamento?")!!, R.id.dirButton_container)
        esperar("agendamento cancelado") { dialogoCom("Agendamento cancelado") != null }
        assertEquals("CANCELADO", guardados(1003).single { it.get("cdItemAgenda").asLong == 2001L }.get("situacao").asString)
        clicar(dialogoCom("Agendamento cancelado")!!, R.id.dir_button)
        esperar("lista vazia") { itens(tela(activity)).isEmpty() }
    }

    @Test
    fun agendaHorarioLivreEntraNaFilaEApareceNosAbertos() {
        val activity = abrirCard(R.id.menuAtendimentoClinico)
        // Pedro's open appointment is listed, and the buttons below the list still show.
        tocar(tela(activity).findViewById(R.id.btn_novo_agendamento))
        // The list's message is shown first, with only the button that goes on to the booking.
        val mensagem = dialogoCom("Operação realizada com sucesso.")!!
        assertFalse(mensagem.findViewById<View>(R.id.esq_button).isShown)
        clicar(mensagem, R.id.dir_button)
        esperar("agenda livre") {
            (atual(activity) as? AgendamentoFragment)?.view?.findViewById<RecyclerView>(R.id.agenda)?.childCount ?: 0 > 0
        }
        val agenda = tela(activity).findViewById<RecyclerView>(R.id.agenda)
        // Each day is a row of its own height: the next days show below the first.
        assertTrue(agenda.childCount > 1 && agenda.getChildAt(1).top < agenda.height)
        tocar(agenda.getChildAt(0))
        val hora = horarios(agenda.getChildAt(0)).first()
        val confirmacao = hora.tag as AgendaConsultaConfirmacao
        // "Cancelar" closes the dialog without booking; the hour can be chosen again.
        tocar(hora)
        val agendar = dialogoCom("Agendar consulta")!!
        // The title comes first, the buttons below it.
        assertTrue(agendar.findViewById<View>(R.id.esq_button_container).top > agendar.findViewById<View>(R.id.titulo).top)
        clicar(agendar, R.id.esq_button_container)
        assertNull(dialogoCom("Agendar consulta"))
        tocar(hora)
        clicar(dialogoCom("Agendar consulta")!!, R.id.dirButton_container)

        // The queue is polled until the stand-in has processed the request: then the slot is taken.
        esperar("consulta agendada") { dialogoCom("Consulta agendada") != null }
        val agendada = dialogoCom("Consulta agendada")!!
        // The button comes below the title it closes.
        assertTrue(agendada.findViewById<View>(R.id.dirButton).top > agendada.findViewById<View>(R.id.titulo).top)
        clicar(agendada, R.id.dirButton)
        esperar("novo agendamento nos abertos") {
            (atual(activity) as? AtendimentoFragment)?.view?.let { itens(it).size } == 2
        }
        val raiz = tela(activity)
        val data = confirmacao.dtCompromisso!!
        assertTrue(guardados(1001).any { it.get("dtAgenda").asString == data && it.get("situacao").asString == "AGENDADO" })
        assertTrue(itens(raiz).any {
            it.nmUsuario == "Maria Aparecida Santos" && it.dsSituacaoAgenda == "Agendado" &&
                it.dtExibicao == data.substring(0, 10) && it.hrExibicao == data.substring(11)
        })
        // Maria now has an open appointment, so a second one is not offered.
        assertFalse(raiz.findViewById<View>(R.id.btn_novo_agendamento).isEnabled)
    }

    @Test
    fun diaSemVagaANoiteNaoMarcaANoiteComoLivre() {
        // Another patient of the unit holds the 19:00 slot, the only evening hour, of the first
        // weekday ahead.
        var dia = LocalDate.now().plusDays(1)
        while (dia.dayOfWeek == DayOfWeek.SATURDAY || dia.dayOfWeek == DayOfWeek.SUNDAY) dia = dia.plusDays(1)
        backend.dados().lista("agenda", "itens").add(JsonObject().apply {
            addProperty("cdItemAgenda", 2100)
            addProperty("cdUsuario", 1005)
            addProperty("grupo", "CLINICO")
            addProperty("cdContrato", 501)
            addProperty("dtAgenda", dia.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 19:00")
            addProperty("situacao", "AGENDADO")
        })
        val activity = abrirCard(R.id.menuAtendimentoClinico)
        tocar(tela(activity).findViewById(R.id.btn_novo_agendamento))
        clicar(dialogoCom("Operação realizada com sucesso.")!!, R.id.dir_button)
        esperar("agenda livre") {
            (atual(activity) as? AgendamentoFragment)?.view?.findViewById<RecyclerView>(R.id.agenda)?.childCount ?: 0 > 1
        }
        val agenda = tela(activity).findViewById<RecyclerView>(R.id.agenda)
        val (primeiro, segundo) = agenda.getChildAt(0) to agenda.getChildAt(1)
        assertEquals(dia.format(DateTimeFormatter.ofPattern("dd")), texto(primeiro, R.id.nmDia))

        // That day's evening marks no hour as free; the next day's 19:00 is free.
        val noite = listOf(R.id.hora18, R.id.hora19, R.id.hora20, R.id.hora21, R.id.hora22, R.id.hora23)
        assertFalse(noite.any { primeiro.findViewById<View>(it).isEnabled })
        assertTrue(segundo.findViewById<View>(R.id.hora19).isEnabled)
    }

    /**
     * Maria's unit opens its clinical agenda four weeks ahead; a day chosen, the agenda scrolled to
     * its end and back: only that day shows as chosen, with its own hours.
     */
    @Test
    fun diaEscolhidoContinuaSoEleAoRolarAAgenda() {
        backend.dados().lista("agenda", "configuracoes").map { it.asJsonObject }
            .single { it.get("cdContrato").asInt == 501 && it.get("grupo").asString == "CLINICO" }
            .addProperty("diasAFrente", 28)
        val activity = abrirCard(R.id.menuAtendimentoClinico)
        tocar(tela(activity).findViewById(R.id.btn_novo_agendamento))
        clicar(dialogoCom("Operação realizada com sucesso.")!!, R.id.dir_button)
        esperar("agenda livre") {
            (atual(activity) as? AgendamentoFragment)?.view?.findViewById<RecyclerView>(R.id.agenda)?.childCount ?: 0 > 1
        }
        val agenda = tela(activity).findViewById<RecyclerView>(R.id.agenda)
        val dia = texto(agenda.getChildAt(0), R.id.nmDia)
        tocar(agenda.getChildAt(0))
        val horas = horarios(agenda.getChildAt(0)).map { it.text.toString() }
        assertTrue(horas.isNotEmpty())

        // The days shown as chosen at each step of the scroll, other than the chosen one.
        val outros = mutableSetOf<String>()
        fun rolar(sentido: Int) {
            while (agenda.canScrollVertically(sentido)) {
                agenda.scrollBy(0, sentido * agenda.height / 2)
                esperar("agenda rolada") { !agenda.isLayoutRequested }
                (0 until agenda.childCount).map { agenda.getChildAt(it) }
                    .filter { it.isActivated && texto(it, R.id.nmDia) != dia }.forEach { outros.add(texto(it, R.id.nmDia)) }
            }
        }
        rolar(1)
        rolar(-1)
        assertEquals(emptySet<String>(), outros)
        val primeiro = agenda.getChildAt(0)
        assertEquals(dia, texto(primeiro, R.id.nmDia))
        assertTrue(primeiro.isActivated)
        assertEquals(horas, horarios(primeiro).map { it.text.toString() })
    }

    @Test
    fun dependenteComAgendamentoAbertoNaoPodeAgendarOutro() {
        val activity = abrirCard(R.id.menuAtendimentoClinico)
        val raiz = tela(activity)
        assertTrue(raiz.findViewById<View>(R.id.btn_novo_agendamento).isEnabled)

        tocar(pessoa(raiz, 1003))
        esperar("botão desabilitado para Pedro") {
            !tela(activity).findViewById<View>(R.id.btn_novo_agendamento).isEnabled
        }
    }

    @Test
    fun historicoTrazConcluidosSemMisturarClinicoEOdontologico() {
        val activity = abrirCard(R.id.menuAtendimentoOdontologico)
        // The dental list has Ana's appointment only, not Pedro's clinical one.
        assertEquals(listOf("Ana Clara Santos"), itens(tela(activity)).map { it.nmUsuario })

        // Ana's open appointment is listed, and "Histórico" below the list still shows.
        tocar(tela(activity).findViewById(R.id.historico))
        esperar("histórico odontológico") {
            (atual(activity) as? HistoricoAtendimentoFragment)?.view?.let { itens(it).size } == 2
        }
        assertEquals(listOf("Não compareceu", "Realizado"), itens(tela(activity)).map { it.dsSituacaoAgenda })
        assertEquals("Maria Aparecida Santos", texto(tela(activity), R.id.nmUsuario))
    }

    /** The hour buttons the expanded day shows. */
    private fun horarios(dia: View): List<TextView> {
        val horas = mutableListOf<TextView>()
        for (id in listOf(R.id.agendamento_horarios_manha, R.id.agendamento_horarios_tarde, R.id.agendamento_horarios_noite)) {
            val periodo = dia.findViewById<ViewGroup>(id)
            (0 until periodo.childCount).forEach { horas.add(periodo.getChildAt(it) as TextView) }
        }
        return horas
    }

    /** The holder or dependent in the strip at the top of the screen. */
    private fun pessoa(raiz: View, cdUsuario: Int): View {
        val faixa = raiz.findViewById<ViewGroup>(R.id.dependentes)
        fun achar(v: View): View? = when {
            (v.tag as? UsuarioDependente)?.cdUsuarioDependente == cdUsuario -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { achar(v.getChildAt(it)) }
            else -> null
        }
        return achar(faixa)!!
    }
}
