/*
 * Holds the fixed catalogue of animals as four parallel tables that share one animal number, 0 to
 * 99: names by language, full picture ids, mini picture ids and sound ids. Callers take an index
 * in the range of getNumberOfAnimals, then ask for whichever of the four they need. The only
 * changeable state is the static language index that getAnimalName reads, so one setCurrentLang
 * call changes the names every screen shows from then on. Nothing checks ranges: an animal outside
 * 0 to 99 or a language outside 0 to 5 makes the array access throw
 * ArrayIndexOutOfBoundsException.
 */
package com.sytevex.hundredanimalsounds;

/**
 * The hundred animals: names in six languages, full pictures, mini pictures and sounds. Animal i
 * (0 to 99) uses the resource files numbered i+1. R numbers them alphabetically (f10, f100,
 * f11, ...), so the ids are listed, not computed.
 */
public class AnNames {
	/** Language indices: 0 English, 1 Polish, 2 German, 3 Spanish, 4 Portuguese, 5 French. */
	private static int currentLang = 0;

	/**
	 * One row per animal, in animal order, and one column per language in the order of the indices
	 * above, so names[i][currentLang] is animal i's name; for example names[0][1] is Pies and
	 * names[99][0] is Magpie. Every row must keep exactly six entries, or a language index past a
	 * short row throws for that animal only. The rows also set the animal count, so a row added
	 * here needs entries at the same position in pictures, minis and sounds. The accented letters
	 * need the source compiled in the encoding it is saved in.
	 */
	private static final String[][] names = {
		{"Dog", "Pies", "Hund", "Perro", "Cão", "Chien"},
		{"Cat", "Kot", "Katze", "Gato", "Gato", "Chat"},
		{"Cow", "Krowa", "Kuh", "Vaca", "Vaca", "Vache"},
		{"Horse", "Koń", "Pferd", "Caballo", "Cavalo", "Cheval"},
		{"Pig", "Świnia", "Schwein", "Cerdo", "Porco", "Cochon"},
		{"Sheep", "Owca", "Schaf", "Oveja", "Ovelha", "Mouton"},
		{"Goat", "Koza", "Ziege", "Cabra", "Cabra", "Chèvre"},
		{"Hen", "Kura", "Huhn", "Gallina", "Galinha", "Poule"},
		{"Rooster", "Kogut", "Hahn", "Gallo", "Galo", "Coq"},
		{"Duck", "Kaczka", "Ente", "Pato", "Pato", "Canard"},
		{"Goose", "Gęś", "Gans", "Ganso", "Ganso", "Oie"},
		{"Turkey", "Indyk", "Truthahn", "Pavo", "Peru", "Dinde"},
		{"Donkey", "Osioł", "Esel", "Burro", "Burro", "Âne"},
		{"Lion", "Lew", "Löwe", "León", "Leão", "Lion"},
		{"Tiger", "Tygrys", "Tiger", "Tigre", "Tigre", "Tigre"},
		{"Elephant", "Słoń", "Elefant", "Elefante", "Elefante", "Éléphant"},
		{"Monkey", "Małpa", "Affe", "Mono", "Macaco", "Singe"},
		{"Wolf", "Wilk", "Wolf", "Lobo", "Lobo", "Loup"},
		{"Bear", "Niedźwiedź", "Bär", "Oso", "Urso", "Ours"},
		{"Frog", "Żaba", "Frosch", "Rana", "Rã", "Grenouille"},
		{"Owl", "Sowa", "Eule", "Búho", "Coruja", "Hibou"},
		{"Raven", "Kruk", "Rabe", "Cuervo", "Corvo", "Corbeau"},
		{"Eagle", "Orzeł", "Adler", "Águila", "Águia", "Aigle"},
		{"Parrot", "Papuga", "Papagei", "Loro", "Papagaio", "Perroquet"},
		{"Pigeon", "Gołąb", "Taube", "Paloma", "Pombo", "Pigeon"},
		{"Seagull", "Mewa", "Möwe", "Gaviota", "Gaivota", "Mouette"},
		{"Cuckoo", "Kukułka", "Kuckuck", "Cuco", "Cuco", "Coucou"},
		{"Woodpecker", "Dzięcioł", "Specht", "Pájaro carpintero", "Pica-pau", "Pic"},
		{"Peacock", "Paw", "Pfau", "Pavo real", "Pavão", "Paon"},
		{"Sparrow", "Wróbel", "Spatz", "Gorrión", "Pardal", "Moineau"},
		{"Canary", "Kanarek", "Kanarienvogel", "Canario", "Canário", "Canari"},
		{"Nightingale", "Słowik", "Nachtigall", "Ruiseñor", "Rouxinol", "Rossignol"},
		{"Swan", "Łabędź", "Schwan", "Cisne", "Cisne", "Cygne"},
		{"Penguin", "Pingwin", "Pinguin", "Pingüino", "Pinguim", "Manchot"},
		{"Dolphin", "Delfin", "Delfin", "Delfín", "Golfinho", "Dauphin"},
		{"Whale", "Wieloryb", "Wal", "Ballena", "Baleia", "Baleine"},
		{"Seal", "Foka", "Robbe", "Foca", "Foca", "Phoque"},
		{"Sea lion", "Lew morski", "Seelöwe", "León marino", "Leão-marinho", "Otarie"},
		{"Walrus", "Mors", "Walross", "Morsa", "Morsa", "Morse"},
		{"Rattlesnake", "Grzechotnik", "Klapperschlange", "Serpiente de cascabel", "Cascavel", "Serpent à sonnette"},
		{"Camel", "Wielbłąd", "Kamel", "Camello", "Camelo", "Chameau"},
		{"Zebra", "Zebra", "Zebra", "Cebra", "Zebra", "Zèbre"},
		{"Hippopotamus", "Hipopotam", "Flusspferd", "Hipopótamo", "Hipopótamo", "Hippopotame"},
		{"Rhinoceros", "Nosorożec", "Nashorn", "Rinoceronte", "Rinoceronte", "Rhinocéros"},
		{"Gorilla", "Goryl", "Gorilla", "Gorila", "Gorila", "Gorille"},
		{"Chimpanzee", "Szympans", "Schimpanse", "Chimpancé", "Chimpanzé", "Chimpanzé"},
		{"Hyena", "Hiena", "Hyäne", "Hiena", "Hiena", "Hyène"},
		{"Leopard", "Lampart", "Leopard", "Leopardo", "Leopardo", "Léopard"},
		{"Cheetah", "Gepard", "Gepard", "Guepardo", "Guepardo", "Guépard"},
		{"Jaguar", "Jaguar", "Jaguar", "Jaguar", "Onça-pintada", "Jaguar"},
		{"Fox", "Lis", "Fuchs", "Zorro", "Raposa", "Renard"},
		{"Coyote", "Kojot", "Kojote", "Coyote", "Coiote", "Coyote"},
		{"Deer", "Jeleń", "Hirsch", "Ciervo", "Veado", "Cerf"},
		{"Moose", "Łoś", "Elch", "Alce", "Alce", "Élan"},
		{"Bison", "Bizon", "Bison", "Bisonte", "Bisão", "Bison"},
		{"Wild boar", "Dzik", "Wildschwein", "Jabalí", "Javali", "Sanglier"},
		{"Squirrel", "Wiewiórka", "Eichhörnchen", "Ardilla", "Esquilo", "Écureuil"},
		{"Mouse", "Mysz", "Maus", "Ratón", "Rato", "Souris"},
		{"Guinea pig", "Świnka morska", "Meerschweinchen", "Cobaya", "Porquinho-da-índia", "Cochon d'Inde"},
		{"Rabbit", "Królik", "Kaninchen", "Conejo", "Coelho", "Lapin"},
		{"Hamster", "Chomik", "Hamster", "Hámster", "Hamster", "Hamster"},
		{"Bat", "Nietoperz", "Fledermaus", "Murciélago", "Morcego", "Chauve-souris"},
		{"Bee", "Pszczoła", "Biene", "Abeja", "Abelha", "Abeille"},
		{"Mosquito", "Komar", "Mücke", "Mosquito", "Mosquito", "Moustique"},
		{"Fly", "Mucha", "Fliege", "Mosca", "Mosca", "Mouche"},
		{"Cricket", "Świerszcz", "Grille", "Grillo", "Grilo", "Grillon"},
		{"Cicada", "Cykada", "Zikade", "Cigarra", "Cigarra", "Cigale"},
		{"Grasshopper", "Konik polny", "Heuschrecke", "Saltamontes", "Gafanhoto", "Sauterelle"},
		{"Crocodile", "Krokodyl", "Krokodil", "Cocodrilo", "Crocodilo", "Crocodile"},
		{"Alligator", "Aligator", "Alligator", "Aligátor", "Aligátor", "Alligator"},
		{"Toad", "Ropucha", "Kröte", "Sapo", "Sapo", "Crapaud"},
		{"Gecko", "Gekon", "Gecko", "Geco", "Osga", "Gecko"},
		{"Koala", "Koala", "Koala", "Koala", "Coala", "Koala"},
		{"Kangaroo", "Kangur", "Känguru", "Canguro", "Canguru", "Kangourou"},
		{"Panda", "Panda", "Panda", "Panda", "Panda", "Panda"},
		{"Raccoon", "Szop pracz", "Waschbär", "Mapache", "Guaxinim", "Raton laveur"},
		{"Otter", "Wydra", "Otter", "Nutria", "Lontra", "Loutre"},
		{"Beaver", "Bóbr", "Biber", "Castor", "Castor", "Castor"},
		{"Hedgehog", "Jeż", "Igel", "Erizo", "Ouriço", "Hérisson"},
		{"Badger", "Borsuk", "Dachs", "Tejón", "Texugo", "Blaireau"},
		{"Lynx", "Ryś", "Luchs", "Lince", "Lince", "Lynx"},
		{"Puma", "Puma", "Puma", "Puma", "Puma", "Puma"},
		{"Meerkat", "Surykatka", "Erdmännchen", "Suricata", "Suricata", "Suricate"},
		{"Llama", "Lama", "Lama", "Llama", "Lhama", "Lama"},
		{"Alpaca", "Alpaka", "Alpaka", "Alpaca", "Alpaca", "Alpaga"},
		{"Reindeer", "Renifer", "Rentier", "Reno", "Rena", "Renne"},
		{"Mule", "Muł", "Maultier", "Mula", "Mula", "Mulet"},
		{"Crane", "Żuraw", "Kranich", "Grulla", "Grou", "Grue"},
		{"Flamingo", "Flaming", "Flamingo", "Flamenco", "Flamingo", "Flamant rose"},
		{"Pelican", "Pelikan", "Pelikan", "Pelícano", "Pelicano", "Pélican"},
		{"Stork", "Bocian", "Storch", "Cigüeña", "Cegonha", "Cigogne"},
		{"Toucan", "Tukan", "Tukan", "Tucán", "Tucano", "Toucan"},
		{"Hummingbird", "Koliber", "Kolibri", "Colibrí", "Beija-flor", "Colibri"},
		{"Blackbird", "Kos", "Amsel", "Mirlo", "Melro", "Merle"},
		{"Robin", "Rudzik", "Rotkehlchen", "Petirrojo", "Pisco-de-peito-ruivo", "Rouge-gorge"},
		{"Swallow", "Jaskółka", "Schwalbe", "Golondrina", "Andorinha", "Hirondelle"},
		{"Skylark", "Skowronek", "Feldlerche", "Alondra", "Cotovia", "Alouette"},
		{"Quail", "Przepiórka", "Wachtel", "Codorniz", "Codorna", "Caille"},
		{"Pheasant", "Bażant", "Fasan", "Faisán", "Faisão", "Faisan"},
		{"Magpie", "Sroka", "Elster", "Urraca", "Pega", "Pie"}
	};

	/**
	 * Generated R.drawable ids, not images. Entry i is the resource named f followed by i+1, zero
	 * padded to two digits, so index 0 is f01, index 9 is f10 and index 99 is f100. Order is all
	 * that ties a picture to its name, so the entries must follow the rows of names exactly, and a
	 * resource renamed or missing breaks the build rather than the lookup.
	 */
	private static final int[] pictures = {
		R.drawable.f01, R.drawable.f02, R.drawable.f03, R.drawable.f04, R.drawable.f05, R.drawable.f06, R.drawable.f07, R.drawable.f08, R.drawable.f09, R.drawable.f10,
		R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15, R.drawable.f16, R.drawable.f17, R.drawable.f18, R.drawable.f19, R.drawable.f20,
		R.drawable.f21, R.drawable.f22, R.drawable.f23, R.drawable.f24, R.drawable.f25, R.drawable.f26, R.drawable.f27, R.drawable.f28, R.drawable.f29, R.drawable.f30,
		R.drawable.f31, R.drawable.f32, R.drawable.f33, R.drawable.f34, R.drawable.f35, R.drawable.f36, R.drawable.f37, R.drawable.f38, R.drawable.f39, R.drawable.f40,
		R.drawable.f41, R.drawable.f42, R.drawable.f43, R.drawable.f44, R.drawable.f45, R.drawable.f46, R.drawable.f47, R.drawable.f48, R.drawable.f49, R.drawable.f50,
		R.drawable.f51, R.drawable.f52, R.drawable.f53, R.drawable.f54, R.drawable.f55, R.drawable.f56, R.drawable.f57, R.drawable.f58, R.drawable.f59, R.drawable.f60,
		R.drawable.f61, R.drawable.f62, R.drawable.f63, R.drawable.f64, R.drawable.f65, R.drawable.f66, R.drawable.f67, R.drawable.f68, R.drawable.f69, R.drawable.f70,
		R.drawable.f71, R.drawable.f72, R.drawable.f73, R.drawable.f74, R.drawable.f75, R.drawable.f76, R.drawable.f77, R.drawable.f78, R.drawable.f79, R.drawable.f80,
		R.drawable.f81, R.drawable.f82, R.drawable.f83, R.drawable.f84, R.drawable.f85, R.drawable.f86, R.drawable.f87, R.drawable.f88, R.drawable.f89, R.drawable.f90,
		R.drawable.f91, R.drawable.f92, R.drawable.f93, R.drawable.f94, R.drawable.f95, R.drawable.f96, R.drawable.f97, R.drawable.f98, R.drawable.f99, R.drawable.f100
	};

	/**
	 * Small versions of the same pictures with the same numbering: index i holds m followed by
	 * i+1, so index 0 is m01 and index 99 is m100.
	 */
	private static final int[] minis = {
		R.drawable.m01, R.drawable.m02, R.drawable.m03, R.drawable.m04, R.drawable.m05, R.drawable.m06, R.drawable.m07, R.drawable.m08, R.drawable.m09, R.drawable.m10,
		R.drawable.m11, R.drawable.m12, R.drawable.m13, R.drawable.m14, R.drawable.m15, R.drawable.m16, R.drawable.m17, R.drawable.m18, R.drawable.m19, R.drawable.m20,
		R.drawable.m21, R.drawable.m22, R.drawable.m23, R.drawable.m24, R.drawable.m25, R.drawable.m26, R.drawable.m27, R.drawable.m28, R.drawable.m29, R.drawable.m30,
		R.drawable.m31, R.drawable.m32, R.drawable.m33, R.drawable.m34, R.drawable.m35, R.drawable.m36, R.drawable.m37, R.drawable.m38, R.drawable.m39, R.drawable.m40,
		R.drawable.m41, R.drawable.m42, R.drawable.m43, R.drawable.m44, R.drawable.m45, R.drawable.m46, R.drawable.m47, R.drawable.m48, R.drawable.m49, R.drawable.m50,
		R.drawable.m51, R.drawable.m52, R.drawable.m53, R.drawable.m54, R.drawable.m55, R.drawable.m56, R.drawable.m57, R.drawable.m58, R.drawable.m59, R.drawable.m60,
		R.drawable.m61, R.drawable.m62, R.drawable.m63, R.drawable.m64, R.drawable.m65, R.drawable.m66, R.drawable.m67, R.drawable.m68, R.drawable.m69, R.drawable.m70,
		R.drawable.m71, R.drawable.m72, R.drawable.m73, R.drawable.m74, R.drawable.m75, R.drawable.m76, R.drawable.m77, R.drawable.m78, R.drawable.m79, R.drawable.m80,
		R.drawable.m81, R.drawable.m82, R.drawable.m83, R.drawable.m84, R.drawable.m85, R.drawable.m86, R.drawable.m87, R.drawable.m88, R.drawable.m89, R.drawable.m90,
		R.drawable.m91, R.drawable.m92, R.drawable.m93, R.drawable.m94, R.drawable.m95, R.drawable.m96, R.drawable.m97, R.drawable.m98, R.drawable.m99, R.drawable.m100
	};

	/**
	 * Raw sound ids numbered like the pictures, index i being v followed by i+1. SoundsActivity
	 * both plays these ids and builds the ringtone URI from them, so one entry here decides both
	 * what a tap plays and what the ringtone becomes.
	 */
	private static final int[] sounds = {
		R.raw.v01, R.raw.v02, R.raw.v03, R.raw.v04, R.raw.v05, R.raw.v06, R.raw.v07, R.raw.v08, R.raw.v09, R.raw.v10,
		R.raw.v11, R.raw.v12, R.raw.v13, R.raw.v14, R.raw.v15, R.raw.v16, R.raw.v17, R.raw.v18, R.raw.v19, R.raw.v20,
		R.raw.v21, R.raw.v22, R.raw.v23, R.raw.v24, R.raw.v25, R.raw.v26, R.raw.v27, R.raw.v28, R.raw.v29, R.raw.v30,
		R.raw.v31, R.raw.v32, R.raw.v33, R.raw.v34, R.raw.v35, R.raw.v36, R.raw.v37, R.raw.v38, R.raw.v39, R.raw.v40,
		R.raw.v41, R.raw.v42, R.raw.v43, R.raw.v44, R.raw.v45, R.raw.v46, R.raw.v47, R.raw.v48, R.raw.v49, R.raw.v50,
		R.raw.v51, R.raw.v52, R.raw.v53, R.raw.v54, R.raw.v55, R.raw.v56, R.raw.v57, R.raw.v58, R.raw.v59, R.raw.v60,
		R.raw.v61, R.raw.v62, R.raw.v63, R.raw.v64, R.raw.v65, R.raw.v66, R.raw.v67, R.raw.v68, R.raw.v69, R.raw.v70,
		R.raw.v71, R.raw.v72, R.raw.v73, R.raw.v74, R.raw.v75, R.raw.v76, R.raw.v77, R.raw.v78, R.raw.v79, R.raw.v80,
		R.raw.v81, R.raw.v82, R.raw.v83, R.raw.v84, R.raw.v85, R.raw.v86, R.raw.v87, R.raw.v88, R.raw.v89, R.raw.v90,
		R.raw.v91, R.raw.v92, R.raw.v93, R.raw.v94, R.raw.v95, R.raw.v96, R.raw.v97, R.raw.v98, R.raw.v99, R.raw.v100
	};

	/**
	 * Counts only names. The three id arrays hold 100 entries each, so the count stays right only
	 * while names also has 100 rows. Adapters use it as their item count, which keeps the
	 * positions they report valid animal indices.
	 */
	public static int getNumberOfAnimals() {
		return names.length;
	}

	/**
	 * Stores the index without a check, so a bad value only fails later, in getAnimalName. The
	 * field is static, so the choice lasts across activities for the whole process until it is set
	 * again.
	 */
	public static void setCurrentLang(int lang) {
		currentLang = lang;
	}

	/**
	 * Picks the animal's row, then the current language's column; for example with language 2 set,
	 * animal 3 gives Pferd. Both indices go straight into the array, so either one out of range
	 * throws here.
	 */
	public static String getAnimalName(int animal) {
		return names[animal][currentLang];
	}

	/**
	 * Full-size picture id; SoundsActivity uses it both for the gallery items and for the
	 * wallpaper.
	 */
	public static int getResourceId(int animal) {
		return pictures[animal];
	}

	/**
	 * Small picture id at the same index as the full one.
	 */
	public static int getResourceIdMini(int animal) {
		return minis[animal];
	}

	/**
	 * Raw sound id for the animal; an index outside 0 to 99 throws.
	 */
	public static int getAudioResource(int animal) {
		return sounds[animal];
	}
}
