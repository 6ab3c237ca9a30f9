/*
 * Shows one randomly chosen Italian quote with its author and one randomly chosen joke on a screen
 * that a close button dismisses. On creation the views are bound and two raw lists are filled from
 * hard-coded string arrays. A message is then passed to MessageHelper, and finally a random index
 * into each list picks the text written into the two text views. The lists and views are instance
 * fields shared by these steps, so binding and loading must finish before showRandomQuoteAndJoke
 * reads them. If selection throws, a fallback path writes fixed entries under literal headings
 * instead.
 */
package com.zennozo.sanmarino.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import util.MessageHelper;

import model.QuoteItem;

public class QuoteActivity extends AppCompatActivity {
    /**
     * Both text views are written only by showRandomQuoteAndJoke and stay null until bindViews
     * assigns them.
     */
    TextView quoteView, jokeView;
    Button closeButton;

    /**
     * Raw, untyped lists: every element added to either one is a QuoteItem, which is why readers
     * cast on get. Each starts empty and is filled once per activity instance in onCreate, so a
     * recreated activity reloads them from the arrays.
     */
    ArrayList quotes = new ArrayList();
    ArrayList jokes = new ArrayList();

    /**
     * Wraps each joke string in a single-argument QuoteItem that carries text but no author,
     * appending in array order. A second call would append the 50 entries again rather than
     * replace them, since the list is never cleared.
     */
    private void loadJokes(){
        String[] jokeList = {
                "Un tizio entra in un bar e chiede all'oste: \"Mi fa un caffè freddo?\" L'oste risponde: \"Mi dispiace, signore, il caffè lo facciamo sempre caldo!\" Il tizio guarda intorno e dice: \"Allora metta il riscaldamento al massimo!\"",
                "Cosa fa una mucca su una strada? L'asfaltata!",
                "Due pomodori attraversano la strada, uno viene investito e l'altro dice: \"Andiamo, ketchup!\"",
                "Cosa dice una gallina italiana quando fa un uovo quadrato? \"Siamo nel guaio, questa è una frittata!\"",
                "Perché i carabinieri non riescono a bere il latte? Perché appena aprono la bocca, gli arriva la mandorla!",
                "Perché il pomodoro è arrabbiato? Perché è sempre in salsa!",
                "Cosa fa un pagliaccio nell'orto? Faccio ridere le patate!",
                "Qual è l'animale più vecchio? La zebra, perché è sempre in bianco e nero!",
                "Cosa fa un dinosauro quando si spegne la luce? Si illumina!",
                "Cosa dice una mucca quando riesce a fare un salto mortale? Mozzarella!",
                "Perché i pesci non riescono mai a studiare? Perché vivono sempre in mare!",
                "Cosa dice un fungo quando va al bar? \"Per favore, una birra con un po' di muffa!\"",
                "Perché il pomodoro è considerato un frutto? Perché ha semi dentro, ma nessuno ci fa una crostata!",
                "Cosa dice un albero alla sua compagna albero quando va via? \"Ritorno tra legno minuto!\"",
                "Qual è il colmo per un panettiere? Avere la crosta dura!",
                "Cosa fa un gatto sul computer? Miagola!",
                "Perché i coccodrilli sono sempre arrabbiati? Perché hanno sempre fame e nessuno li invita mai a cena!",
                "Qual è il colmo per un fumatore? Avere una sigaretta al polso!",
                "Cosa dice un cane quando vede un magazzino vuoto? \"Guai se mi mordessi il codino!\"",
                "Perché la lepre non gioca a scacchi? Perché ha paura di rimanere in trappola!",
                "Come fa un albero a chiamare la polizia? Con il faggio-telefono!",
                "Perché la matematica è così triste? Perché ha troppi problemi!",
                "Cosa fa una pigna su un albero? Pignapò!",
                "Qual è il colmo per un elettricista? Essere scarico di idee!",
                "Perché il motociclista non gioca a carte? Perché potrebbe perdere il mazzo!",
                "Cosa dice una sedia a rotelle quando è incastrata? \"Sono bloccata, aiuto!\"",
                "Perché i pianoforti non possono suonare da soli? Perché non hanno il pollice!",
                "Cosa fa una sedia quando gli passa un uomo? Seggio!",
                "Perché i libri non temono il sole? Perché hanno molte pagine!",
                "Qual è il colmo per un parrucchiere? Tagliarsi i capelli con le forbici del destino!",
                "Cosa fa un idraulico quando va in vacanza? Si rilassa e si prende una pausa tubo!",
                "Perché il pomodoro è sempre pronto a una festa? Perché è sempre in salsa!",
                "Cosa fa un pesce che vuole dare un bacio? Usa le labbracce!",
                "Qual è il colmo per un archeologo? Essere fuori tempo massimo!",
                "Cosa dice un dito del piede quando si sbatte contro un mobile? \"Oh, piedipardo!\"",
                "Perché i fiori non sono bravi a matematica? Perché odiano calcolare le radici!",
                "Cosa fa un elefante in cucina? Rompe le uova con la proboscide!",
                "Perché i chitarristi non possono giocare a scacchi? Perché non sanno dove mettere le fusa!",
                "Cosa dice una sedia quando non vuole essere usata? \"Mi siedo!\"",
                "Qual è il colmo per un calciatore? Andare in gol durante una partita di scacchi!",
                "Cosa fa un albero quando è felice? Fa la foglia!",
                "Perché il mare è così intelligente? Perché ha onde!",
                "Cosa dice un pesce al telefono? \"Mi senti bene o c'è troppo rumore di onde?\"",
                "Qual è il colmo per un giocatore di basket? Avere una rete al posto dei capelli!",
                "Cosa fa un gatto quando è arrabbiato? Alza la peluria!",
                "Perché i pesci non frequentano le scuole di cucina? Perché non vogliono finire in padella!",
                "Cosa fa un pagliaccio in bagno? Fa il suo dovere!",
                "Qual è il colmo per un giardiniere? Fare il taglio corto con le parole!",
                "Cosa fa un ladro in biblioteca? Ruba l'identità di un libro!",
                "Cosa dice una palla da tennis al muro? \"Ci vediamo al prossimo rimbalzo!\""
        };

        for (String item: jokeList) {
            jokes.add(new QuoteItem(item));
        }
    }

    /**
     * Each inner array is a pair: index 0 is the quote text and index 1 the author shown after it.
     * The pairs feed the two-argument QuoteItem constructor.
     */
    private void loadQuotes(){
        String[][] quoteList = {
                {"La vita è ciò che accade mentre sei occupato a fare altri progetti.", "John Lennon"},
                {"Non c'è mai un momento o un luogo giusto per l'amore. Succede accidentalmente, in un battito di ciglia, in un momento, in un istante.", "Sarah Dessen"},
                {"La vera misura di un uomo non si vede nelle circostanze in cui si trova in momenti di comodità, ma nei momenti di sfida e di controversia.", "Martin Luther King Jr."},
                {"La vita è una serie di sconfitte e vittorie. Vivi per le vittorie, impara dalle sconfitte.", "Drew Barrymore"},
                {"Non cercare la perfezione. Cerca l'eccellenza.", "H. Jackson Brown Jr."},
                {"Il segreto per andare avanti è iniziare.", "Mark Twain"},
                {"La felicità è una direzione, non una destinazione.", "Ralph Waldo Emerson"},
                {"Ogni giorno è un nuovo inizio. Lascia andare il passato, preoccupati del futuro e concentra la tua energia sul presente.", "Oprah Winfrey"},
                {"Non guardare mai giù per vedere quanto sei alto. Guarda sempre in alto, per vedere quanto puoi arrivare.", "Unknown"},
                {"Il modo migliore per prevedere il futuro è crearlo.", "Abraham Lincoln"},
                {"La vita è un'opportunità, coglila.", "Madre Teresa"},
                {"Il successo non è la chiave della felicità. La felicità è la chiave del successo. Se ami ciò che fai, avrai successo.", "Albert Schweitzer"},
                {"Non importa quanti passi fai indietro, ciò che conta è quanti ne fai in avanti.", "Robert Frost"},
                {"Il coraggio non è la mancanza di paura, ma la capacità di andare avanti nonostante la paura.", "Nelson Mandela"},
                {"La gentilezza è la lingua che i sordi possono sentire e i ciechi possono vedere.", "Mark Twain"},
                {"La vita è troppo breve per sprecarla a inseguire qualcuno che non è disposto a camminare al tuo passo.", "Unknown"},
                {"L'unico modo per fare un ottimo lavoro è amare quello che fai.", "Steve Jobs"},
                {"Non aspettare di avere tutto perfettamente organizzato per iniziare. Inizia dove sei e con ciò che hai. Gli strumenti verranno man mano che procedi.", "Napoleon Hill"},
                {"Il vero viaggio di scoperta non consiste nel cercare nuove terre, ma nell'avere nuovi occhi.", "Marcel Proust"},
                {"La vita è un'opera d'arte. Devi dare tutto per ottenere tutto.", "Unknown"},
                {"La vita è come una bicicletta: per mantenere l'equilibrio, devi muoverti.", "Albert Einstein"},
                {"Non si può attraversare il mare semplicemente fissando l'acqua.", "Rabindranath Tagore"},
                {"Sii il cambiamento che vuoi vedere nel mondo.", "Mahatma Gandhi"},
                {"La vera gioia della vita è fare qualcosa di cui gli altri beneficiano.", "Booker T. Washington"},
                {"Nessun uomo è un'isola intera di per sé; ogni uomo è un pezzo di continente.", "John Donne"},
                {"Sii grato per ciò che hai; finirai per averne di più. Se ti concentri su ciò che non hai, non avrai mai abbastanza.", "Oprah Winfrey"},
                {"Il vero amore non ha fine. È come un fiume che scorre sempre, ma raramente è lo stesso.", "Unknown"},
                {"Il viaggio di mille miglia inizia con un singolo passo.", "Laozi"},
                {"Il modo in cui tratti te stesso determina il modo in cui gli altri ti trattano.", "Buddha"},
                {"Le montagne sono scolpite dalle correnti d'acqua, così come le nostre vite sono plasmate dalle nostre azioni.", "Unknown"},
                {"La verità è più importante della perfezione.", "Unknown"},
                {"La pazienza è l'arte di sperare.", "Luc de Clapiers"},
                {"Non è mai troppo tardi per essere ciò che avresti potuto essere.", "George Eliot"},
                {"Le grandi menti discutono idee; le menti medie discutono eventi; le menti piccole discutono persone.", "Eleanor Roosevelt"},
                {"La vita non è misurata dal numero di respiri che prendiamo, ma dai momenti che ci lasciano senza fiato.", "Maya Angelou"},
                {"L'unico vero errore è quello da cui non impariamo nulla.", "Henry Ford"},
                {"Il tempo che hai goduto sprecando non è tempo sprecato.", "T.S. Eliot"},
                {"Il coraggio è la resistenza alla paura, il controllo della paura, non l'assenza di paura.", "Mark Twain"},
                {"Il successo è la somma di piccoli sforzi ripetuti giorno dopo giorno.", "Robert Collier"},
                {"Non lasciare che i tuoi sogni siano solo sogni.", "Walt Disney"},
                {"La felicità non è qualcosa che si possiede, è qualcosa che si fa.", "Zig Ziglar"},
                {"L'ottimista vede l'opportunità in ogni difficoltà. Il pessimista vede la difficoltà in ogni opportunità.", "Winston Churchill"},
                {"La fortuna favorisce la mente preparata.", "Louis Pasteur"},
                {"L'amore non è guardarsi a vicenda, ma guardare insieme nella stessa direzione.", "Antoine de Saint-Exupéry"},
                {"Il silenzio è un'ottima risposta a un idiota.", "Dalai Lama"},
                {"Non c'è mai un momento noioso nella vita se sei appassionato da qualcosa.", "Unknown"},
                {"Non importa quanto sia difficile oggi, un domani migliore è sempre possibile.", "Unknown"},
                {"La vita è una sfida, affrontala con coraggio.", "Madre Teresa"},
                {"L'istruzione è l'arma più potente che puoi usare per cambiare il mondo.", "Nelson Mandela"},
                {"La gratitudine trasforma ciò che abbiamo in abbondanza.", "Melody Beattie"}
        };

        // Appends in row order, so quotes.get(0) is the first row of quoteList and quotes.get(1)
        // the second.
        for (String[] item: quoteList) {
            quotes.add(new QuoteItem(item[0], item[1]));
        }
    }

    /**
     * Resolves views from the layout inflated in onCreate, so it must run after setContentView;
     * otherwise findViewById has no view hierarchy to search.
     */
    private void bindViews(){
        quoteView = findViewById(R.id.quoteView);
        jokeView = findViewById(R.id.jokeView);

        closeButton = findViewById(R.id.closeButton);
        // The listener holds an implicit reference to this activity, which is what lets it call
        // finish.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity and returns to whichever screen started it; no result is set
                // for the caller.
                finish();
            }
        });
    }

    /**
     * Builds each display string as a heading from string resources, a blank line, the item text,
     * then a trailing newline. For a quote the author follows the text in angle brackets, e.g. the
     * heading, two newlines, then "Il segreto per andare avanti è iniziare.  <Mark Twain>".
     */
    private void showRandomQuoteAndJoke(){
        try {
            // A fresh Random on each call, so each opening of the screen can show a different
            // pair; no index is kept between calls.
            Random random = new Random();

            // Pick a random index between 0 (inclusive) and the list size (exclusive)
            // nextInt throws IllegalArgumentException when the size is 0, so an empty quote list
            // lands in the catch block below. With the 50 quotes loaded in onCreate, the index
            // falls in 0..49.
            int randomIndex = random.nextInt(quotes.size());

            QuoteItem quote = (QuoteItem) quotes.get(randomIndex);
            quoteView.setText(
                    getString(R.string.quote_of_the_day) + "\n\n" +
                    quote.getText() + "  <" + quote.getAuthor() + ">" + "\n"
            );

            // Reuses randomIndex with an independent draw, so the joke's position is unrelated to
            // the quote's. With the 50 jokes loaded in onCreate it falls in 0..49.
            randomIndex = random.nextInt(jokes.size());

            QuoteItem joke = (QuoteItem) jokes.get(randomIndex);
            // Jokes carry no author, so only the heading and text are written here.
            jokeView.setText(
                    getString(R.string.joke_of_the_day) + "\n\n" +
                    joke.getText() + "\n"
            );
        } catch (Exception ignored){
            // Fallback for any exception in the try block. It shows the entries at index 1, the
            // second loaded quote and joke, rather than random ones. It uses literal headings in
            // place of the string resources and puts " - " before the author instead of angle
            // brackets. If the quote view was set before the failure, this overwrites it.
            QuoteItem quote = (QuoteItem) quotes.get(1);
            quoteView.setText(
                    "Quote Hari ini" + "\n\n" +
                            quote.getText() + " - " + quote.getAuthor() + "\n"
            );
            // Same fixed index as the quote above, so the fallback always pairs the second quote
            // with the second joke.
            QuoteItem joke = (QuoteItem) jokes.get(1);
            jokeView.setText(
                    "Joke Hari ini" + "\n\n" +
                            joke.getText() + "\n"
            );

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity's base state is restored before this
        // class touches its views.
        super.onCreate(savedInstanceState);
        // Inflates the layout that bindViews searches; this must precede bindViews.
        setContentView(R.layout.activity_quote);

        // Order matters: bindViews needs the inflated layout, and both loaders must finish before
        // showRandomQuoteAndJoke indexes into the lists. The two loaders do not depend on each
        // other or on bindViews.
        bindViews();
        loadQuotes();
        loadJokes();

        // MessageHelper is built with this activity as its argument and handed the localized
        // update_quotes text. This happens before the quote and joke are filled in.
        MessageHelper messageHelper = new MessageHelper(this);
        messageHelper.showMessage(getString(R.string.update_quotes));

        // Runs last, once the views are bound and both lists hold their entries, so the random
        // draws never see empty lists.
        showRandomQuoteAndJoke();
    }
}
