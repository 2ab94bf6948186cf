/*
 * Holds 1422 named int constants, one per public static field, which callers read by name to get a
 * fixed id number. There are no methods or logic; the only behaviour is static field
 * initialization, which runs in declaration order the first time any field is read. Values rise
 * strictly in declaration order, and that order follows the names sorted character by character,
 * so a name's place in the list predicts where its value sits. The first 1388 fields take
 * consecutive values, while the last 34 are spread over a wider range with unassigned values
 * between small clusters.
 */
package app.res;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated, and
 * every use is a static field read. The fields lack the final modifier, so in Java they are not
 * compile-time constants: each value is read from this class at run time rather than copied into
 * the caller, and none can appear as a case label in a switch statement. No field holds zero or a
 * negative number, and no two fields share a value.
 */
public final class DimenIds {

  /**
   * First and lowest value of the consecutive run, 2131165184. Every field from here through
   * _minus9sdp is exactly one above the field declared before it. A field's value therefore equals
   * 2131165184 plus its zero-based position in declaration order: this one is at position 0, and
   * _05wdp is at position 1 with 2131165185. Inserting a name inside the run breaks that rule
   * unless every later value moves up by one.
   */
  public static int _05sdp = 2131165184;

  /**
   * _05wdp follows _05sdp because the two names first differ at the fourth character, where 's'
   * sorts before 'w'. The same tie-break puts each sdp name directly before its wdp partner
   * throughout the list, which gives adjacent value pairs such as 2131165184 and 2131165185 here.
   */
  public static int _05wdp = 2131165185;

  /**
   * _0wdp sorts after both _05 names because '5' comes before 'w' at the third character. It is
   * the only name whose number is a bare 0, and no sdp, ssp or wsp name exists for 0, so of the
   * four suffixes only wdp is available at that size. Its value is 2131165186, at position 2.
   */
  public static int _0wdp = 2131165186;

  /**
   * Names starting with _1 come after every _0 name. Among them the three-digit _100 to _199
   * entries come first, because a third digit sorts before the letters s and w. _100sdp is at
   * position 3, so its value is 2131165184 + 3 = 2131165187.
   */
  public static int _100sdp = 2131165187;

  /**
   * _100ssp and _100wsp are the highest-numbered members of the ssp and wsp families: those
   * suffixes exist for each number from 1 to 100 and for nothing larger, while sdp runs to 600 and
   * wdp to 784. Within one number the order is sdp, ssp, wdp, wsp, because 'd' sorts before 's' at
   * the second letter of the suffix and 's' before 'w' at the first.
   */
  public static int _100ssp = 2131165188;

  /**
   * _100wdp at 2131165189 sits between _100ssp (2131165188) and _100wsp (2131165190). That makes
   * 100 the only three-digit number with all four suffixes, spanning 2131165187 to 2131165190.
   */
  public static int _100wdp = 2131165189;

  public static int _100wsp = 2131165190;

  /**
   * From _101sdp onward, each number from 101 to 199 has only an sdp and a wdp name, except 154,
   * which also has _154brdp. Values therefore advance in adjacent pairs: _101sdp is 2131165191 and
   * _101wdp is 2131165192. The pairing is interrupted where a two-digit group sorts into the
   * middle, such as _10sdp after _109wdp.
   */
  public static int _101sdp = 2131165191;

  public static int _101wdp = 2131165192;

  public static int _102sdp = 2131165193;

  public static int _102wdp = 2131165194;

  public static int _103sdp = 2131165195;

  public static int _103wdp = 2131165196;

  public static int _104sdp = 2131165197;

  public static int _104wdp = 2131165198;

  public static int _105sdp = 2131165199;

  public static int _105wdp = 2131165200;

  public static int _106sdp = 2131165201;

  public static int _106wdp = 2131165202;

  public static int _107sdp = 2131165203;

  public static int _107wdp = 2131165204;

  public static int _108sdp = 2131165205;

  public static int _108wdp = 2131165206;

  public static int _109sdp = 2131165207;

  public static int _109wdp = 2131165208;

  /**
   * _10sdp follows _109wdp rather than the 9s because ordering compares characters, not numeric
   * values: at the fourth character 's' (115) sorts after '9' (57), so all of _100 to _109 come
   * first. At position 25 it holds 2131165184 + 25 = 2131165209. It opens the four-suffix group
   * that each two-digit number from 10 to 99 carries.
   */
  public static int _10sdp = 2131165209;

  public static int _10ssp = 2131165210;

  public static int _10wdp = 2131165211;

  public static int _10wsp = 2131165212;

  public static int _110sdp = 2131165213;

  public static int _110wdp = 2131165214;

  public static int _111sdp = 2131165215;

  public static int _111wdp = 2131165216;

  public static int _112sdp = 2131165217;

  public static int _112wdp = 2131165218;

  public static int _113sdp = 2131165219;

  public static int _113wdp = 2131165220;

  public static int _114sdp = 2131165221;

  public static int _114wdp = 2131165222;

  public static int _115sdp = 2131165223;

  public static int _115wdp = 2131165224;

  public static int _116sdp = 2131165225;

  public static int _116wdp = 2131165226;

  public static int _117sdp = 2131165227;

  public static int _117wdp = 2131165228;

  public static int _118sdp = 2131165229;

  public static int _118wdp = 2131165230;

  public static int _119sdp = 2131165231;

  public static int _119wdp = 2131165232;

  /**
   * _11brsp is the first of fifteen names whose suffix starts with br, and it sorts ahead of
   * _11sdp because 'b' comes before 's'. The brsp names exist for 5, 6, 7, 8, 9, 11, 12 and 16,
   * and the brdp names exist for 24, 32, 39, 59, 70, 72 and 154. Each one takes the value just
   * before that number's sdp entry, here 2131165233 against _11sdp at 2131165234.
   */
  public static int _11brsp = 2131165233;

  public static int _11sdp = 2131165234;

  public static int _11ssp = 2131165235;

  public static int _11wdp = 2131165236;

  public static int _11wsp = 2131165237;

  /**
   * _120sdp is at position 54, so its value is 2131165184 + 54 = 2131165238. The five names of the
   * _11 group, from _11brsp to _11wsp at 2131165233 to 2131165237, sort between _119wdp at
   * 2131165232 and this field, which accounts for the jump of six.
   */
  public static int _120sdp = 2131165238;

  public static int _120wdp = 2131165239;

  public static int _121sdp = 2131165240;

  public static int _121wdp = 2131165241;

  public static int _122sdp = 2131165242;

  public static int _122wdp = 2131165243;

  public static int _123sdp = 2131165244;

  public static int _123wdp = 2131165245;

  public static int _124sdp = 2131165246;

  public static int _124wdp = 2131165247;

  public static int _125sdp = 2131165248;

  public static int _125wdp = 2131165249;

  public static int _126sdp = 2131165250;

  public static int _126wdp = 2131165251;

  public static int _127sdp = 2131165252;

  public static int _127wdp = 2131165253;

  public static int _128sdp = 2131165254;

  public static int _128wdp = 2131165255;

  public static int _129sdp = 2131165256;

  public static int _129wdp = 2131165257;

  /**
   * _12brsp sits between _129wdp and _12sdp, as _11brsp does for its group. The _12 group
   * therefore has five names spanning 2131165258 to 2131165262 instead of the usual four.
   */
  public static int _12brsp = 2131165258;

  public static int _12sdp = 2131165259;

  public static int _12ssp = 2131165260;

  public static int _12wdp = 2131165261;

  public static int _12wsp = 2131165262;

  /**
   * _130sdp at 2131165263 follows _12wsp at 2131165262 with nothing in between. The 130 to 139
   * block contains no br name, so its twenty values, 2131165263 to 2131165282, are all sdp and wdp
   * pairs.
   */
  public static int _130sdp = 2131165263;

  public static int _130wdp = 2131165264;

  public static int _131sdp = 2131165265;

  public static int _131wdp = 2131165266;

  public static int _132sdp = 2131165267;

  public static int _132wdp = 2131165268;

  public static int _133sdp = 2131165269;

  public static int _133wdp = 2131165270;

  public static int _134sdp = 2131165271;

  public static int _134wdp = 2131165272;

  public static int _135sdp = 2131165273;

  public static int _135wdp = 2131165274;

  public static int _136sdp = 2131165275;

  public static int _136wdp = 2131165276;

  public static int _137sdp = 2131165277;

  public static int _137wdp = 2131165278;

  public static int _138sdp = 2131165279;

  public static int _138wdp = 2131165280;

  public static int _139sdp = 2131165281;

  public static int _139wdp = 2131165282;

  /**
   * The _13 group holds the usual four names, 2131165283 to 2131165286. With no br entry it is one
   * shorter than the _11 and _12 groups before it.
   */
  public static int _13sdp = 2131165283;

  public static int _13ssp = 2131165284;

  public static int _13wdp = 2131165285;

  public static int _13wsp = 2131165286;

  public static int _140sdp = 2131165287;

  public static int _140wdp = 2131165288;

  public static int _141sdp = 2131165289;

  public static int _141wdp = 2131165290;

  public static int _142sdp = 2131165291;

  public static int _142wdp = 2131165292;

  public static int _143sdp = 2131165293;

  public static int _143wdp = 2131165294;

  public static int _144sdp = 2131165295;

  public static int _144wdp = 2131165296;

  public static int _145sdp = 2131165297;

  public static int _145wdp = 2131165298;

  public static int _146sdp = 2131165299;

  public static int _146wdp = 2131165300;

  public static int _147sdp = 2131165301;

  public static int _147wdp = 2131165302;

  public static int _148sdp = 2131165303;

  public static int _148wdp = 2131165304;

  public static int _149sdp = 2131165305;

  public static int _149wdp = 2131165306;

  public static int _14sdp = 2131165307;

  public static int _14ssp = 2131165308;

  public static int _14wdp = 2131165309;

  public static int _14wsp = 2131165310;

  public static int _150sdp = 2131165311;

  public static int _150wdp = 2131165312;

  public static int _151sdp = 2131165313;

  public static int _151wdp = 2131165314;

  public static int _152sdp = 2131165315;

  public static int _152wdp = 2131165316;

  public static int _153sdp = 2131165317;

  public static int _153wdp = 2131165318;

  /**
   * _154brdp is the only br-suffixed name with a three-digit number. It takes 2131165319, the
   * value between _153wdp (2131165318) and _154sdp (2131165320). Because of it the _154 group has
   * three names, and _155sdp is 2131165322 rather than the 2131165321 a count of pairs alone would
   * give.
   */
  public static int _154brdp = 2131165319;

  public static int _154sdp = 2131165320;

  public static int _154wdp = 2131165321;

  public static int _155sdp = 2131165322;

  public static int _155wdp = 2131165323;

  public static int _156sdp = 2131165324;

  public static int _156wdp = 2131165325;

  public static int _157sdp = 2131165326;

  public static int _157wdp = 2131165327;

  public static int _158sdp = 2131165328;

  public static int _158wdp = 2131165329;

  public static int _159sdp = 2131165330;

  public static int _159wdp = 2131165331;

  /**
   * _15sdp is at position 148, so its value is 2131165184 + 148 = 2131165332. It comes after the
   * twenty sdp and wdp names of _150 to _159 plus the extra _154brdp.
   */
  public static int _15sdp = 2131165332;

  public static int _15ssp = 2131165333;

  public static int _15wdp = 2131165334;

  public static int _15wsp = 2131165335;

  public static int _160sdp = 2131165336;

  public static int _160wdp = 2131165337;

  public static int _161sdp = 2131165338;

  public static int _161wdp = 2131165339;

  public static int _162sdp = 2131165340;

  public static int _162wdp = 2131165341;

  public static int _163sdp = 2131165342;

  public static int _163wdp = 2131165343;

  public static int _164sdp = 2131165344;

  public static int _164wdp = 2131165345;

  public static int _165sdp = 2131165346;

  public static int _165wdp = 2131165347;

  public static int _166sdp = 2131165348;

  public static int _166wdp = 2131165349;

  public static int _167sdp = 2131165350;

  public static int _167wdp = 2131165351;

  public static int _168sdp = 2131165352;

  public static int _168wdp = 2131165353;

  public static int _169sdp = 2131165354;

  public static int _169wdp = 2131165355;

  /**
   * _16brsp gives the _16 group five names, 2131165356 to 2131165360. It is the last brsp name
   * with a two-digit number.
   */
  public static int _16brsp = 2131165356;

  public static int _16sdp = 2131165357;

  public static int _16ssp = 2131165358;

  public static int _16wdp = 2131165359;

  public static int _16wsp = 2131165360;

  public static int _170sdp = 2131165361;

  public static int _170wdp = 2131165362;

  public static int _171sdp = 2131165363;

  public static int _171wdp = 2131165364;

  public static int _172sdp = 2131165365;

  public static int _172wdp = 2131165366;

  public static int _173sdp = 2131165367;

  public static int _173wdp = 2131165368;

  public static int _174sdp = 2131165369;

  public static int _174wdp = 2131165370;

  public static int _175sdp = 2131165371;

  public static int _175wdp = 2131165372;

  public static int _176sdp = 2131165373;

  public static int _176wdp = 2131165374;

  public static int _177sdp = 2131165375;

  public static int _177wdp = 2131165376;

  public static int _178sdp = 2131165377;

  public static int _178wdp = 2131165378;

  public static int _179sdp = 2131165379;

  public static int _179wdp = 2131165380;

  /**
   * _17sdp is at position 197, so its value is 2131165184 + 197 = 2131165381. The _17 group keeps
   * the plain four names, 2131165381 to 2131165384.
   */
  public static int _17sdp = 2131165381;

  public static int _17ssp = 2131165382;

  public static int _17wdp = 2131165383;

  public static int _17wsp = 2131165384;

  public static int _180sdp = 2131165385;

  public static int _180wdp = 2131165386;

  public static int _181sdp = 2131165387;

  public static int _181wdp = 2131165388;

  public static int _182sdp = 2131165389;

  public static int _182wdp = 2131165390;

  public static int _183sdp = 2131165391;

  public static int _183wdp = 2131165392;

  public static int _184sdp = 2131165393;

  public static int _184wdp = 2131165394;

  public static int _185sdp = 2131165395;

  public static int _185wdp = 2131165396;

  public static int _186sdp = 2131165397;

  public static int _186wdp = 2131165398;

  public static int _187sdp = 2131165399;

  public static int _187wdp = 2131165400;

  public static int _188sdp = 2131165401;

  public static int _188wdp = 2131165402;

  public static int _189sdp = 2131165403;

  public static int _189wdp = 2131165404;

  public static int _18sdp = 2131165405;

  public static int _18ssp = 2131165406;

  public static int _18wdp = 2131165407;

  public static int _18wsp = 2131165408;

  public static int _190sdp = 2131165409;

  public static int _190wdp = 2131165410;

  public static int _191sdp = 2131165411;

  public static int _191wdp = 2131165412;

  public static int _192sdp = 2131165413;

  public static int _192wdp = 2131165414;

  public static int _193sdp = 2131165415;

  public static int _193wdp = 2131165416;

  public static int _194sdp = 2131165417;

  public static int _194wdp = 2131165418;

  public static int _195sdp = 2131165419;

  public static int _195wdp = 2131165420;

  public static int _196sdp = 2131165421;

  public static int _196wdp = 2131165422;

  public static int _197sdp = 2131165423;

  public static int _197wdp = 2131165424;

  public static int _198sdp = 2131165425;

  public static int _198wdp = 2131165426;

  public static int _199sdp = 2131165427;

  public static int _199wdp = 2131165428;

  public static int _19sdp = 2131165429;

  public static int _19ssp = 2131165430;

  public static int _19wdp = 2131165431;

  public static int _19wsp = 2131165432;

  /**
   * _1sdp follows _19wsp because, after the shared _1, 's' sorts after every digit, so a
   * single-digit number appears only after all longer numbers with the same first digit. At
   * position 249 its value is 2131165184 + 249 = 2131165433, and the group _1sdp, _1ssp, _1wdp,
   * _1wsp takes 2131165433 to 2131165436.
   */
  public static int _1sdp = 2131165433;

  public static int _1ssp = 2131165434;

  public static int _1wdp = 2131165435;

  public static int _1wsp = 2131165436;

  /**
   * _200sdp starts the names whose number begins with 2. At position 253 it holds 2131165437, one
   * above _1wsp at 2131165436, because no name sorts between _1wsp and _200sdp.
   */
  public static int _200sdp = 2131165437;

  public static int _200wdp = 2131165438;

  public static int _201sdp = 2131165439;

  public static int _201wdp = 2131165440;

  public static int _202sdp = 2131165441;

  public static int _202wdp = 2131165442;

  public static int _203sdp = 2131165443;

  public static int _203wdp = 2131165444;

  public static int _204sdp = 2131165445;

  public static int _204wdp = 2131165446;

  public static int _205sdp = 2131165447;

  public static int _205wdp = 2131165448;

  public static int _206sdp = 2131165449;

  public static int _206wdp = 2131165450;

  public static int _207sdp = 2131165451;

  public static int _207wdp = 2131165452;

  public static int _208sdp = 2131165453;

  public static int _208wdp = 2131165454;

  public static int _209sdp = 2131165455;

  public static int _209wdp = 2131165456;

  /**
   * _20sdp follows _209wdp for the same character-order reason that _10sdp follows _109wdp. The
   * _20 group spans 2131165457 to 2131165460.
   */
  public static int _20sdp = 2131165457;

  public static int _20ssp = 2131165458;

  public static int _20wdp = 2131165459;

  public static int _20wsp = 2131165460;

  public static int _210sdp = 2131165461;

  public static int _210wdp = 2131165462;

  public static int _211sdp = 2131165463;

  public static int _211wdp = 2131165464;

  public static int _212sdp = 2131165465;

  public static int _212wdp = 2131165466;

  public static int _213sdp = 2131165467;

  public static int _213wdp = 2131165468;

  public static int _214sdp = 2131165469;

  public static int _214wdp = 2131165470;

  public static int _215sdp = 2131165471;

  public static int _215wdp = 2131165472;

  public static int _216sdp = 2131165473;

  public static int _216wdp = 2131165474;

  public static int _217sdp = 2131165475;

  public static int _217wdp = 2131165476;

  public static int _218sdp = 2131165477;

  public static int _218wdp = 2131165478;

  public static int _219sdp = 2131165479;

  public static int _219wdp = 2131165480;

  /**
   * The _21 group, 2131165481 to 2131165484, follows _219wdp at 2131165480. Each later two-digit
   * group up to 29 follows the same decade-then-group pattern, with _24brdp as the only extra
   * entry.
   */
  public static int _21sdp = 2131165481;

  public static int _21ssp = 2131165482;

  public static int _21wdp = 2131165483;

  public static int _21wsp = 2131165484;

  public static int _220sdp = 2131165485;

  public static int _220wdp = 2131165486;

  public static int _221sdp = 2131165487;

  public static int _221wdp = 2131165488;

  public static int _222sdp = 2131165489;

  public static int _222wdp = 2131165490;

  public static int _223sdp = 2131165491;

  public static int _223wdp = 2131165492;

  public static int _224sdp = 2131165493;

  public static int _224wdp = 2131165494;

  public static int _225sdp = 2131165495;

  public static int _225wdp = 2131165496;

  public static int _226sdp = 2131165497;

  public static int _226wdp = 2131165498;

  public static int _227sdp = 2131165499;

  public static int _227wdp = 2131165500;

  public static int _228sdp = 2131165501;

  public static int _228wdp = 2131165502;

  public static int _229sdp = 2131165503;

  public static int _229wdp = 2131165504;

  public static int _22sdp = 2131165505;

  public static int _22ssp = 2131165506;

  public static int _22wdp = 2131165507;

  public static int _22wsp = 2131165508;

  public static int _230sdp = 2131165509;

  public static int _230wdp = 2131165510;

  public static int _231sdp = 2131165511;

  public static int _231wdp = 2131165512;

  public static int _232sdp = 2131165513;

  public static int _232wdp = 2131165514;

  public static int _233sdp = 2131165515;

  public static int _233wdp = 2131165516;

  public static int _234sdp = 2131165517;

  public static int _234wdp = 2131165518;

  public static int _235sdp = 2131165519;

  public static int _235wdp = 2131165520;

  public static int _236sdp = 2131165521;

  public static int _236wdp = 2131165522;

  public static int _237sdp = 2131165523;

  public static int _237wdp = 2131165524;

  public static int _238sdp = 2131165525;

  public static int _238wdp = 2131165526;

  public static int _239sdp = 2131165527;

  public static int _239wdp = 2131165528;

  public static int _23sdp = 2131165529;

  public static int _23ssp = 2131165530;

  public static int _23wdp = 2131165531;

  public static int _23wsp = 2131165532;

  public static int _240sdp = 2131165533;

  public static int _240wdp = 2131165534;

  public static int _241sdp = 2131165535;

  public static int _241wdp = 2131165536;

  public static int _242sdp = 2131165537;

  public static int _242wdp = 2131165538;

  public static int _243sdp = 2131165539;

  public static int _243wdp = 2131165540;

  public static int _244sdp = 2131165541;

  public static int _244wdp = 2131165542;

  public static int _245sdp = 2131165543;

  public static int _245wdp = 2131165544;

  public static int _246sdp = 2131165545;

  public static int _246wdp = 2131165546;

  public static int _247sdp = 2131165547;

  public static int _247wdp = 2131165548;

  public static int _248sdp = 2131165549;

  public static int _248wdp = 2131165550;

  public static int _249sdp = 2131165551;

  public static int _249wdp = 2131165552;

  /**
   * _24brdp takes 2131165553, between _249wdp (2131165552) and _24sdp (2131165554). It is the
   * first brdp name with a two-digit number.
   */
  public static int _24brdp = 2131165553;

  public static int _24sdp = 2131165554;

  public static int _24ssp = 2131165555;

  public static int _24wdp = 2131165556;

  public static int _24wsp = 2131165557;

  /**
   * _250sdp is at position 374, so its value is 2131165184 + 374 = 2131165558. It is one position
   * later than a layout without _24brdp would give.
   */
  public static int _250sdp = 2131165558;

  public static int _250wdp = 2131165559;

  public static int _251sdp = 2131165560;

  public static int _251wdp = 2131165561;

  public static int _252sdp = 2131165562;

  public static int _252wdp = 2131165563;

  public static int _253sdp = 2131165564;

  public static int _253wdp = 2131165565;

  public static int _254sdp = 2131165566;

  public static int _254wdp = 2131165567;

  public static int _255sdp = 2131165568;

  public static int _255wdp = 2131165569;

  public static int _256sdp = 2131165570;

  public static int _256wdp = 2131165571;

  public static int _257sdp = 2131165572;

  public static int _257wdp = 2131165573;

  public static int _258sdp = 2131165574;

  public static int _258wdp = 2131165575;

  public static int _259sdp = 2131165576;

  public static int _259wdp = 2131165577;

  public static int _25sdp = 2131165578;

  public static int _25ssp = 2131165579;

  public static int _25wdp = 2131165580;

  public static int _25wsp = 2131165581;

  public static int _260sdp = 2131165582;

  public static int _260wdp = 2131165583;

  public static int _261sdp = 2131165584;

  public static int _261wdp = 2131165585;

  public static int _262sdp = 2131165586;

  public static int _262wdp = 2131165587;

  public static int _263sdp = 2131165588;

  public static int _263wdp = 2131165589;

  public static int _264sdp = 2131165590;

  public static int _264wdp = 2131165591;

  public static int _265sdp = 2131165592;

  public static int _265wdp = 2131165593;

  public static int _266sdp = 2131165594;

  public static int _266wdp = 2131165595;

  public static int _267sdp = 2131165596;

  public static int _267wdp = 2131165597;

  public static int _268sdp = 2131165598;

  public static int _268wdp = 2131165599;

  public static int _269sdp = 2131165600;

  public static int _269wdp = 2131165601;

  public static int _26sdp = 2131165602;

  public static int _26ssp = 2131165603;

  public static int _26wdp = 2131165604;

  public static int _26wsp = 2131165605;

  public static int _270sdp = 2131165606;

  public static int _270wdp = 2131165607;

  public static int _271sdp = 2131165608;

  public static int _271wdp = 2131165609;

  public static int _272sdp = 2131165610;

  public static int _272wdp = 2131165611;

  public static int _273sdp = 2131165612;

  public static int _273wdp = 2131165613;

  public static int _274sdp = 2131165614;

  public static int _274wdp = 2131165615;

  public static int _275sdp = 2131165616;

  public static int _275wdp = 2131165617;

  public static int _276sdp = 2131165618;

  public static int _276wdp = 2131165619;

  public static int _277sdp = 2131165620;

  public static int _277wdp = 2131165621;

  public static int _278sdp = 2131165622;

  public static int _278wdp = 2131165623;

  public static int _279sdp = 2131165624;

  public static int _279wdp = 2131165625;

  public static int _27sdp = 2131165626;

  public static int _27ssp = 2131165627;

  public static int _27wdp = 2131165628;

  public static int _27wsp = 2131165629;

  public static int _280sdp = 2131165630;

  public static int _280wdp = 2131165631;

  public static int _281sdp = 2131165632;

  public static int _281wdp = 2131165633;

  public static int _282sdp = 2131165634;

  public static int _282wdp = 2131165635;

  public static int _283sdp = 2131165636;

  public static int _283wdp = 2131165637;

  public static int _284sdp = 2131165638;

  public static int _284wdp = 2131165639;

  public static int _285sdp = 2131165640;

  public static int _285wdp = 2131165641;

  public static int _286sdp = 2131165642;

  public static int _286wdp = 2131165643;

  public static int _287sdp = 2131165644;

  public static int _287wdp = 2131165645;

  public static int _288sdp = 2131165646;

  public static int _288wdp = 2131165647;

  public static int _289sdp = 2131165648;

  public static int _289wdp = 2131165649;

  public static int _28sdp = 2131165650;

  public static int _28ssp = 2131165651;

  public static int _28wdp = 2131165652;

  public static int _28wsp = 2131165653;

  public static int _290sdp = 2131165654;

  public static int _290wdp = 2131165655;

  public static int _291sdp = 2131165656;

  public static int _291wdp = 2131165657;

  public static int _292sdp = 2131165658;

  public static int _292wdp = 2131165659;

  public static int _293sdp = 2131165660;

  public static int _293wdp = 2131165661;

  public static int _294sdp = 2131165662;

  public static int _294wdp = 2131165663;

  public static int _295sdp = 2131165664;

  public static int _295wdp = 2131165665;

  public static int _296sdp = 2131165666;

  public static int _296wdp = 2131165667;

  public static int _297sdp = 2131165668;

  public static int _297wdp = 2131165669;

  public static int _298sdp = 2131165670;

  public static int _298wdp = 2131165671;

  public static int _299sdp = 2131165672;

  public static int _299wdp = 2131165673;

  public static int _29sdp = 2131165674;

  public static int _29ssp = 2131165675;

  public static int _29wdp = 2131165676;

  public static int _29wsp = 2131165677;

  /**
   * _2sdp at 2131165678 opens the four-name group for 2. Like every single-digit group, it sits
   * after all _2xx and _2x names.
   */
  public static int _2sdp = 2131165678;

  public static int _2ssp = 2131165679;

  public static int _2wdp = 2131165680;

  public static int _2wsp = 2131165681;

  /**
   * _300sdp is at position 498, so its value is 2131165184 + 498 = 2131165682, one above _2wsp at
   * 2131165681.
   */
  public static int _300sdp = 2131165682;

  public static int _300wdp = 2131165683;

  public static int _301sdp = 2131165684;

  public static int _301wdp = 2131165685;

  public static int _302sdp = 2131165686;

  public static int _302wdp = 2131165687;

  public static int _303sdp = 2131165688;

  public static int _303wdp = 2131165689;

  public static int _304sdp = 2131165690;

  public static int _304wdp = 2131165691;

  public static int _305sdp = 2131165692;

  public static int _305wdp = 2131165693;

  public static int _306sdp = 2131165694;

  public static int _306wdp = 2131165695;

  public static int _307sdp = 2131165696;

  public static int _307wdp = 2131165697;

  public static int _308sdp = 2131165698;

  public static int _308wdp = 2131165699;

  public static int _309sdp = 2131165700;

  public static int _309wdp = 2131165701;

  public static int _30sdp = 2131165702;

  public static int _30ssp = 2131165703;

  public static int _30wdp = 2131165704;

  public static int _30wsp = 2131165705;

  public static int _310sdp = 2131165706;

  public static int _310wdp = 2131165707;

  public static int _311sdp = 2131165708;

  public static int _311wdp = 2131165709;

  public static int _312sdp = 2131165710;

  public static int _312wdp = 2131165711;

  public static int _313sdp = 2131165712;

  public static int _313wdp = 2131165713;

  public static int _314sdp = 2131165714;

  public static int _314wdp = 2131165715;

  public static int _315sdp = 2131165716;

  public static int _315wdp = 2131165717;

  public static int _316sdp = 2131165718;

  public static int _316wdp = 2131165719;

  public static int _317sdp = 2131165720;

  public static int _317wdp = 2131165721;

  public static int _318sdp = 2131165722;

  public static int _318wdp = 2131165723;

  public static int _319sdp = 2131165724;

  public static int _319wdp = 2131165725;

  public static int _31sdp = 2131165726;

  public static int _31ssp = 2131165727;

  public static int _31wdp = 2131165728;

  public static int _31wsp = 2131165729;

  public static int _320sdp = 2131165730;

  public static int _320wdp = 2131165731;

  public static int _321sdp = 2131165732;

  public static int _321wdp = 2131165733;

  public static int _322sdp = 2131165734;

  public static int _322wdp = 2131165735;

  public static int _323sdp = 2131165736;

  public static int _323wdp = 2131165737;

  public static int _324sdp = 2131165738;

  public static int _324wdp = 2131165739;

  public static int _325sdp = 2131165740;

  public static int _325wdp = 2131165741;

  public static int _326sdp = 2131165742;

  public static int _326wdp = 2131165743;

  public static int _327sdp = 2131165744;

  public static int _327wdp = 2131165745;

  public static int _328sdp = 2131165746;

  public static int _328wdp = 2131165747;

  public static int _329sdp = 2131165748;

  public static int _329wdp = 2131165749;

  /**
   * _32brdp at 2131165750 makes the _32 group five names long, 2131165750 to 2131165754.
   */
  public static int _32brdp = 2131165750;

  public static int _32sdp = 2131165751;

  public static int _32ssp = 2131165752;

  public static int _32wdp = 2131165753;

  public static int _32wsp = 2131165754;

  public static int _330sdp = 2131165755;

  public static int _330wdp = 2131165756;

  public static int _331sdp = 2131165757;

  public static int _331wdp = 2131165758;

  public static int _332sdp = 2131165759;

  public static int _332wdp = 2131165760;

  public static int _333sdp = 2131165761;

  public static int _333wdp = 2131165762;

  public static int _334sdp = 2131165763;

  public static int _334wdp = 2131165764;

  public static int _335sdp = 2131165765;

  public static int _335wdp = 2131165766;

  public static int _336sdp = 2131165767;

  public static int _336wdp = 2131165768;

  public static int _337sdp = 2131165769;

  public static int _337wdp = 2131165770;

  public static int _338sdp = 2131165771;

  public static int _338wdp = 2131165772;

  public static int _339sdp = 2131165773;

  public static int _339wdp = 2131165774;

  public static int _33sdp = 2131165775;

  public static int _33ssp = 2131165776;

  public static int _33wdp = 2131165777;

  public static int _33wsp = 2131165778;

  public static int _340sdp = 2131165779;

  public static int _340wdp = 2131165780;

  public static int _341sdp = 2131165781;

  public static int _341wdp = 2131165782;

  public static int _342sdp = 2131165783;

  public static int _342wdp = 2131165784;

  public static int _343sdp = 2131165785;

  public static int _343wdp = 2131165786;

  public static int _344sdp = 2131165787;

  public static int _344wdp = 2131165788;

  public static int _345sdp = 2131165789;

  public static int _345wdp = 2131165790;

  public static int _346sdp = 2131165791;

  public static int _346wdp = 2131165792;

  public static int _347sdp = 2131165793;

  public static int _347wdp = 2131165794;

  public static int _348sdp = 2131165795;

  public static int _348wdp = 2131165796;

  public static int _349sdp = 2131165797;

  public static int _349wdp = 2131165798;

  public static int _34sdp = 2131165799;

  public static int _34ssp = 2131165800;

  public static int _34wdp = 2131165801;

  public static int _34wsp = 2131165802;

  /**
   * _350sdp is at position 619, so its value is 2131165184 + 619 = 2131165803. The layout of the
   * 3s is the same as the 2s, with br entries only at 32 and 39.
   */
  public static int _350sdp = 2131165803;

  public static int _350wdp = 2131165804;

  public static int _351sdp = 2131165805;

  public static int _351wdp = 2131165806;

  public static int _352sdp = 2131165807;

  public static int _352wdp = 2131165808;

  public static int _353sdp = 2131165809;

  public static int _353wdp = 2131165810;

  public static int _354sdp = 2131165811;

  public static int _354wdp = 2131165812;

  public static int _355sdp = 2131165813;

  public static int _355wdp = 2131165814;

  public static int _356sdp = 2131165815;

  public static int _356wdp = 2131165816;

  public static int _357sdp = 2131165817;

  public static int _357wdp = 2131165818;

  public static int _358sdp = 2131165819;

  public static int _358wdp = 2131165820;

  public static int _359sdp = 2131165821;

  public static int _359wdp = 2131165822;

  public static int _35sdp = 2131165823;

  public static int _35ssp = 2131165824;

  public static int _35wdp = 2131165825;

  public static int _35wsp = 2131165826;

  public static int _360sdp = 2131165827;

  public static int _360wdp = 2131165828;

  public static int _361sdp = 2131165829;

  public static int _361wdp = 2131165830;

  public static int _362sdp = 2131165831;

  public static int _362wdp = 2131165832;

  public static int _363sdp = 2131165833;

  public static int _363wdp = 2131165834;

  public static int _364sdp = 2131165835;

  public static int _364wdp = 2131165836;

  public static int _365sdp = 2131165837;

  public static int _365wdp = 2131165838;

  public static int _366sdp = 2131165839;

  public static int _366wdp = 2131165840;

  public static int _367sdp = 2131165841;

  public static int _367wdp = 2131165842;

  public static int _368sdp = 2131165843;

  public static int _368wdp = 2131165844;

  public static int _369sdp = 2131165845;

  public static int _369wdp = 2131165846;

  public static int _36sdp = 2131165847;

  public static int _36ssp = 2131165848;

  public static int _36wdp = 2131165849;

  public static int _36wsp = 2131165850;

  public static int _370sdp = 2131165851;

  public static int _370wdp = 2131165852;

  public static int _371sdp = 2131165853;

  public static int _371wdp = 2131165854;

  public static int _372sdp = 2131165855;

  public static int _372wdp = 2131165856;

  public static int _373sdp = 2131165857;

  public static int _373wdp = 2131165858;

  public static int _374sdp = 2131165859;

  public static int _374wdp = 2131165860;

  public static int _375sdp = 2131165861;

  public static int _375wdp = 2131165862;

  public static int _376sdp = 2131165863;

  public static int _376wdp = 2131165864;

  public static int _377sdp = 2131165865;

  public static int _377wdp = 2131165866;

  public static int _378sdp = 2131165867;

  public static int _378wdp = 2131165868;

  public static int _379sdp = 2131165869;

  public static int _379wdp = 2131165870;

  public static int _37sdp = 2131165871;

  public static int _37ssp = 2131165872;

  public static int _37wdp = 2131165873;

  public static int _37wsp = 2131165874;

  public static int _380sdp = 2131165875;

  public static int _380wdp = 2131165876;

  public static int _381sdp = 2131165877;

  public static int _381wdp = 2131165878;

  public static int _382sdp = 2131165879;

  public static int _382wdp = 2131165880;

  public static int _383sdp = 2131165881;

  public static int _383wdp = 2131165882;

  public static int _384sdp = 2131165883;

  public static int _384wdp = 2131165884;

  public static int _385sdp = 2131165885;

  public static int _385wdp = 2131165886;

  public static int _386sdp = 2131165887;

  public static int _386wdp = 2131165888;

  public static int _387sdp = 2131165889;

  public static int _387wdp = 2131165890;

  public static int _388sdp = 2131165891;

  public static int _388wdp = 2131165892;

  public static int _389sdp = 2131165893;

  public static int _389wdp = 2131165894;

  public static int _38sdp = 2131165895;

  public static int _38ssp = 2131165896;

  public static int _38wdp = 2131165897;

  public static int _38wsp = 2131165898;

  public static int _390sdp = 2131165899;

  public static int _390wdp = 2131165900;

  public static int _391sdp = 2131165901;

  public static int _391wdp = 2131165902;

  public static int _392sdp = 2131165903;

  public static int _392wdp = 2131165904;

  public static int _393sdp = 2131165905;

  public static int _393wdp = 2131165906;

  public static int _394sdp = 2131165907;

  public static int _394wdp = 2131165908;

  public static int _395sdp = 2131165909;

  public static int _395wdp = 2131165910;

  public static int _396sdp = 2131165911;

  public static int _396wdp = 2131165912;

  public static int _397sdp = 2131165913;

  public static int _397wdp = 2131165914;

  public static int _398sdp = 2131165915;

  public static int _398wdp = 2131165916;

  public static int _399sdp = 2131165917;

  public static int _399wdp = 2131165918;

  /**
   * _39brdp at 2131165919 sits between _399wdp (2131165918) and _39sdp (2131165920). It is the
   * last br name among the numbers starting with 3.
   */
  public static int _39brdp = 2131165919;

  public static int _39sdp = 2131165920;

  public static int _39ssp = 2131165921;

  public static int _39wdp = 2131165922;

  public static int _39wsp = 2131165923;

  /**
   * The _3 group spans 2131165924 to 2131165927 and ends the names whose number starts with 3.
   */
  public static int _3sdp = 2131165924;

  public static int _3ssp = 2131165925;

  public static int _3wdp = 2131165926;

  public static int _3wsp = 2131165927;

  /**
   * _400sdp is at position 744, so its value is 2131165184 + 744 = 2131165928. No br-suffixed name
   * has a number starting with 4, so this block is made up only of pairs and four-name groups.
   */
  public static int _400sdp = 2131165928;

  public static int _400wdp = 2131165929;

  public static int _401sdp = 2131165930;

  public static int _401wdp = 2131165931;

  public static int _402sdp = 2131165932;

  public static int _402wdp = 2131165933;

  public static int _403sdp = 2131165934;

  public static int _403wdp = 2131165935;

  public static int _404sdp = 2131165936;

  public static int _404wdp = 2131165937;

  public static int _405sdp = 2131165938;

  public static int _405wdp = 2131165939;

  public static int _406sdp = 2131165940;

  public static int _406wdp = 2131165941;

  public static int _407sdp = 2131165942;

  public static int _407wdp = 2131165943;

  public static int _408sdp = 2131165944;

  public static int _408wdp = 2131165945;

  public static int _409sdp = 2131165946;

  public static int _409wdp = 2131165947;

  public static int _40sdp = 2131165948;

  public static int _40ssp = 2131165949;

  public static int _40wdp = 2131165950;

  public static int _40wsp = 2131165951;

  public static int _410sdp = 2131165952;

  public static int _410wdp = 2131165953;

  public static int _411sdp = 2131165954;

  public static int _411wdp = 2131165955;

  public static int _412sdp = 2131165956;

  public static int _412wdp = 2131165957;

  public static int _413sdp = 2131165958;

  public static int _413wdp = 2131165959;

  public static int _414sdp = 2131165960;

  public static int _414wdp = 2131165961;

  public static int _415sdp = 2131165962;

  public static int _415wdp = 2131165963;

  public static int _416sdp = 2131165964;

  public static int _416wdp = 2131165965;

  public static int _417sdp = 2131165966;

  public static int _417wdp = 2131165967;

  public static int _418sdp = 2131165968;

  public static int _418wdp = 2131165969;

  public static int _419sdp = 2131165970;

  public static int _419wdp = 2131165971;

  public static int _41sdp = 2131165972;

  public static int _41ssp = 2131165973;

  public static int _41wdp = 2131165974;

  public static int _41wsp = 2131165975;

  public static int _420sdp = 2131165976;

  public static int _420wdp = 2131165977;

  public static int _421sdp = 2131165978;

  public static int _421wdp = 2131165979;

  public static int _422sdp = 2131165980;

  public static int _422wdp = 2131165981;

  public static int _423sdp = 2131165982;

  public static int _423wdp = 2131165983;

  public static int _424sdp = 2131165984;

  public static int _424wdp = 2131165985;

  public static int _425sdp = 2131165986;

  public static int _425wdp = 2131165987;

  public static int _426sdp = 2131165988;

  public static int _426wdp = 2131165989;

  public static int _427sdp = 2131165990;

  public static int _427wdp = 2131165991;

  public static int _428sdp = 2131165992;

  public static int _428wdp = 2131165993;

  public static int _429sdp = 2131165994;

  public static int _429wdp = 2131165995;

  public static int _42sdp = 2131165996;

  public static int _42ssp = 2131165997;

  public static int _42wdp = 2131165998;

  public static int _42wsp = 2131165999;

  public static int _430sdp = 2131166000;

  public static int _430wdp = 2131166001;

  public static int _431sdp = 2131166002;

  public static int _431wdp = 2131166003;

  public static int _432sdp = 2131166004;

  public static int _432wdp = 2131166005;

  public static int _433sdp = 2131166006;

  public static int _433wdp = 2131166007;

  public static int _434sdp = 2131166008;

  public static int _434wdp = 2131166009;

  public static int _435sdp = 2131166010;

  public static int _435wdp = 2131166011;

  public static int _436sdp = 2131166012;

  public static int _436wdp = 2131166013;

  public static int _437sdp = 2131166014;

  public static int _437wdp = 2131166015;

  public static int _438sdp = 2131166016;

  public static int _438wdp = 2131166017;

  public static int _439sdp = 2131166018;

  public static int _439wdp = 2131166019;

  public static int _43sdp = 2131166020;

  public static int _43ssp = 2131166021;

  public static int _43wdp = 2131166022;

  public static int _43wsp = 2131166023;

  public static int _440sdp = 2131166024;

  public static int _440wdp = 2131166025;

  public static int _441sdp = 2131166026;

  public static int _441wdp = 2131166027;

  public static int _442sdp = 2131166028;

  public static int _442wdp = 2131166029;

  public static int _443sdp = 2131166030;

  public static int _443wdp = 2131166031;

  public static int _444sdp = 2131166032;

  public static int _444wdp = 2131166033;

  public static int _445sdp = 2131166034;

  public static int _445wdp = 2131166035;

  public static int _446sdp = 2131166036;

  public static int _446wdp = 2131166037;

  public static int _447sdp = 2131166038;

  public static int _447wdp = 2131166039;

  public static int _448sdp = 2131166040;

  public static int _448wdp = 2131166041;

  public static int _449sdp = 2131166042;

  public static int _449wdp = 2131166043;

  public static int _44sdp = 2131166044;

  public static int _44ssp = 2131166045;

  public static int _44wdp = 2131166046;

  public static int _44wsp = 2131166047;

  public static int _450sdp = 2131166048;

  public static int _450wdp = 2131166049;

  public static int _451sdp = 2131166050;

  public static int _451wdp = 2131166051;

  public static int _452sdp = 2131166052;

  public static int _452wdp = 2131166053;

  public static int _453sdp = 2131166054;

  public static int _453wdp = 2131166055;

  public static int _454sdp = 2131166056;

  public static int _454wdp = 2131166057;

  public static int _455sdp = 2131166058;

  public static int _455wdp = 2131166059;

  public static int _456sdp = 2131166060;

  public static int _456wdp = 2131166061;

  public static int _457sdp = 2131166062;

  public static int _457wdp = 2131166063;

  public static int _458sdp = 2131166064;

  public static int _458wdp = 2131166065;

  public static int _459sdp = 2131166066;

  public static int _459wdp = 2131166067;

  public static int _45sdp = 2131166068;

  public static int _45ssp = 2131166069;

  public static int _45wdp = 2131166070;

  public static int _45wsp = 2131166071;

  public static int _460sdp = 2131166072;

  public static int _460wdp = 2131166073;

  public static int _461sdp = 2131166074;

  public static int _461wdp = 2131166075;

  public static int _462sdp = 2131166076;

  public static int _462wdp = 2131166077;

  public static int _463sdp = 2131166078;

  public static int _463wdp = 2131166079;

  public static int _464sdp = 2131166080;

  public static int _464wdp = 2131166081;

  public static int _465sdp = 2131166082;

  public static int _465wdp = 2131166083;

  public static int _466sdp = 2131166084;

  public static int _466wdp = 2131166085;

  public static int _467sdp = 2131166086;

  public static int _467wdp = 2131166087;

  public static int _468sdp = 2131166088;

  public static int _468wdp = 2131166089;

  public static int _469sdp = 2131166090;

  public static int _469wdp = 2131166091;

  public static int _46sdp = 2131166092;

  public static int _46ssp = 2131166093;

  public static int _46wdp = 2131166094;

  public static int _46wsp = 2131166095;

  public static int _470sdp = 2131166096;

  public static int _470wdp = 2131166097;

  public static int _471sdp = 2131166098;

  public static int _471wdp = 2131166099;

  public static int _472sdp = 2131166100;

  public static int _472wdp = 2131166101;

  public static int _473sdp = 2131166102;

  public static int _473wdp = 2131166103;

  public static int _474sdp = 2131166104;

  public static int _474wdp = 2131166105;

  public static int _475sdp = 2131166106;

  public static int _475wdp = 2131166107;

  public static int _476sdp = 2131166108;

  public static int _476wdp = 2131166109;

  public static int _477sdp = 2131166110;

  public static int _477wdp = 2131166111;

  public static int _478sdp = 2131166112;

  public static int _478wdp = 2131166113;

  public static int _479sdp = 2131166114;

  public static int _479wdp = 2131166115;

  public static int _47sdp = 2131166116;

  public static int _47ssp = 2131166117;

  public static int _47wdp = 2131166118;

  public static int _47wsp = 2131166119;

  public static int _480sdp = 2131166120;

  public static int _480wdp = 2131166121;

  public static int _481sdp = 2131166122;

  public static int _481wdp = 2131166123;

  public static int _482sdp = 2131166124;

  public static int _482wdp = 2131166125;

  public static int _483sdp = 2131166126;

  public static int _483wdp = 2131166127;

  public static int _484sdp = 2131166128;

  public static int _484wdp = 2131166129;

  public static int _485sdp = 2131166130;

  public static int _485wdp = 2131166131;

  public static int _486sdp = 2131166132;

  public static int _486wdp = 2131166133;

  public static int _487sdp = 2131166134;

  public static int _487wdp = 2131166135;

  public static int _488sdp = 2131166136;

  public static int _488wdp = 2131166137;

  public static int _489sdp = 2131166138;

  public static int _489wdp = 2131166139;

  public static int _48sdp = 2131166140;

  public static int _48ssp = 2131166141;

  public static int _48wdp = 2131166142;

  public static int _48wsp = 2131166143;

  public static int _490sdp = 2131166144;

  public static int _490wdp = 2131166145;

  public static int _491sdp = 2131166146;

  public static int _491wdp = 2131166147;

  public static int _492sdp = 2131166148;

  public static int _492wdp = 2131166149;

  public static int _493sdp = 2131166150;

  public static int _493wdp = 2131166151;

  public static int _494sdp = 2131166152;

  public static int _494wdp = 2131166153;

  public static int _495sdp = 2131166154;

  public static int _495wdp = 2131166155;

  public static int _496sdp = 2131166156;

  public static int _496wdp = 2131166157;

  public static int _497sdp = 2131166158;

  public static int _497wdp = 2131166159;

  public static int _498sdp = 2131166160;

  public static int _498wdp = 2131166161;

  public static int _499sdp = 2131166162;

  public static int _499wdp = 2131166163;

  public static int _49sdp = 2131166164;

  public static int _49ssp = 2131166165;

  public static int _49wdp = 2131166166;

  public static int _49wsp = 2131166167;

  /**
   * The _4 group spans 2131166168 to 2131166171. The next field, _500sdp, continues at 2131166172
   * with no gap.
   */
  public static int _4sdp = 2131166168;

  public static int _4ssp = 2131166169;

  public static int _4wdp = 2131166170;

  public static int _4wsp = 2131166171;

  /**
   * _500sdp is at position 988 and holds 2131166172. Above 500 the sdp and wdp families stop
   * pairing: sdp continues for every number up to 600, while wdp appears only for 502, 560 and 600
   * in that range.
   */
  public static int _500sdp = 2131166172;

  public static int _500wdp = 2131166173;

  /**
   * _501sdp at 2131166174 has no wdp partner, so the next name is _502sdp at 2131166175. No
   * _501wdp field exists, so any reference to that name fails to compile.
   */
  public static int _501sdp = 2131166174;

  public static int _502sdp = 2131166175;

  /**
   * _502wdp at 2131166176 sits directly after _502sdp because 'w' sorts after 's'. Between 501 and
   * 559 it is the only wdp name.
   */
  public static int _502wdp = 2131166176;

  public static int _503sdp = 2131166177;

  public static int _504sdp = 2131166178;

  public static int _505sdp = 2131166179;

  public static int _506sdp = 2131166180;

  public static int _507sdp = 2131166181;

  public static int _508sdp = 2131166182;

  public static int _509sdp = 2131166183;

  /**
   * _50sdp follows _509sdp. From _503sdp to _509sdp there are seven consecutive sdp values,
   * 2131166177 to 2131166183, with no wdp between them.
   */
  public static int _50sdp = 2131166184;

  public static int _50ssp = 2131166185;

  public static int _50wdp = 2131166186;

  public static int _50wsp = 2131166187;

  /**
   * _510sdp starts a run of ten sdp-only names, _510sdp to _519sdp at 2131166188 to 2131166197,
   * followed by the four-name _51 group starting at 2131166198. The same ten-then-four shape
   * repeats for 52 to 59, except that _560wdp and _59brdp each add one value.
   */
  public static int _510sdp = 2131166188;

  public static int _511sdp = 2131166189;

  public static int _512sdp = 2131166190;

  public static int _513sdp = 2131166191;

  public static int _514sdp = 2131166192;

  public static int _515sdp = 2131166193;

  public static int _516sdp = 2131166194;

  public static int _517sdp = 2131166195;

  public static int _518sdp = 2131166196;

  public static int _519sdp = 2131166197;

  public static int _51sdp = 2131166198;

  public static int _51ssp = 2131166199;

  public static int _51wdp = 2131166200;

  public static int _51wsp = 2131166201;

  public static int _520sdp = 2131166202;

  public static int _521sdp = 2131166203;

  public static int _522sdp = 2131166204;

  public static int _523sdp = 2131166205;

  public static int _524sdp = 2131166206;

  public static int _525sdp = 2131166207;

  public static int _526sdp = 2131166208;

  public static int _527sdp = 2131166209;

  public static int _528sdp = 2131166210;

  public static int _529sdp = 2131166211;

  public static int _52sdp = 2131166212;

  public static int _52ssp = 2131166213;

  public static int _52wdp = 2131166214;

  public static int _52wsp = 2131166215;

  public static int _530sdp = 2131166216;

  public static int _531sdp = 2131166217;

  public static int _532sdp = 2131166218;

  public static int _533sdp = 2131166219;

  public static int _534sdp = 2131166220;

  public static int _535sdp = 2131166221;

  public static int _536sdp = 2131166222;

  public static int _537sdp = 2131166223;

  public static int _538sdp = 2131166224;

  public static int _539sdp = 2131166225;

  public static int _53sdp = 2131166226;

  public static int _53ssp = 2131166227;

  public static int _53wdp = 2131166228;

  public static int _53wsp = 2131166229;

  public static int _540sdp = 2131166230;

  public static int _541sdp = 2131166231;

  public static int _542sdp = 2131166232;

  public static int _543sdp = 2131166233;

  public static int _544sdp = 2131166234;

  public static int _545sdp = 2131166235;

  public static int _546sdp = 2131166236;

  public static int _547sdp = 2131166237;

  public static int _548sdp = 2131166238;

  public static int _549sdp = 2131166239;

  public static int _54sdp = 2131166240;

  public static int _54ssp = 2131166241;

  public static int _54wdp = 2131166242;

  public static int _54wsp = 2131166243;

  public static int _550sdp = 2131166244;

  public static int _551sdp = 2131166245;

  public static int _552sdp = 2131166246;

  public static int _553sdp = 2131166247;

  public static int _554sdp = 2131166248;

  public static int _555sdp = 2131166249;

  public static int _556sdp = 2131166250;

  public static int _557sdp = 2131166251;

  public static int _558sdp = 2131166252;

  public static int _559sdp = 2131166253;

  public static int _55sdp = 2131166254;

  public static int _55ssp = 2131166255;

  public static int _55wdp = 2131166256;

  public static int _55wsp = 2131166257;

  /**
   * _560wdp at 2131166259 is the only wdp name between 503 and 599. It sits between _560sdp
   * (2131166258) and _561sdp (2131166260).
   */
  public static int _560sdp = 2131166258;

  public static int _560wdp = 2131166259;

  public static int _561sdp = 2131166260;

  public static int _562sdp = 2131166261;

  public static int _563sdp = 2131166262;

  public static int _564sdp = 2131166263;

  public static int _565sdp = 2131166264;

  public static int _566sdp = 2131166265;

  public static int _567sdp = 2131166266;

  public static int _568sdp = 2131166267;

  public static int _569sdp = 2131166268;

  public static int _56sdp = 2131166269;

  public static int _56ssp = 2131166270;

  public static int _56wdp = 2131166271;

  public static int _56wsp = 2131166272;

  public static int _570sdp = 2131166273;

  public static int _571sdp = 2131166274;

  public static int _572sdp = 2131166275;

  public static int _573sdp = 2131166276;

  public static int _574sdp = 2131166277;

  public static int _575sdp = 2131166278;

  public static int _576sdp = 2131166279;

  public static int _577sdp = 2131166280;

  public static int _578sdp = 2131166281;

  public static int _579sdp = 2131166282;

  public static int _57sdp = 2131166283;

  public static int _57ssp = 2131166284;

  public static int _57wdp = 2131166285;

  public static int _57wsp = 2131166286;

  public static int _580sdp = 2131166287;

  public static int _581sdp = 2131166288;

  public static int _582sdp = 2131166289;

  public static int _583sdp = 2131166290;

  public static int _584sdp = 2131166291;

  public static int _585sdp = 2131166292;

  public static int _586sdp = 2131166293;

  public static int _587sdp = 2131166294;

  public static int _588sdp = 2131166295;

  public static int _589sdp = 2131166296;

  public static int _58sdp = 2131166297;

  public static int _58ssp = 2131166298;

  public static int _58wdp = 2131166299;

  public static int _58wsp = 2131166300;

  public static int _590sdp = 2131166301;

  public static int _591sdp = 2131166302;

  public static int _592sdp = 2131166303;

  public static int _593sdp = 2131166304;

  public static int _594sdp = 2131166305;

  public static int _595sdp = 2131166306;

  public static int _596sdp = 2131166307;

  public static int _597sdp = 2131166308;

  public static int _598sdp = 2131166309;

  public static int _599sdp = 2131166310;

  /**
   * _59brdp at 2131166311 gives the _59 group five names, 2131166311 to 2131166315.
   */
  public static int _59brdp = 2131166311;

  public static int _59sdp = 2131166312;

  public static int _59ssp = 2131166313;

  public static int _59wdp = 2131166314;

  public static int _59wsp = 2131166315;

  /**
   * _5brsp at 2131166316 precedes the single-digit _5 group. Each brsp name for 5 to 9 sits
   * directly before that digit's sdp entry.
   */
  public static int _5brsp = 2131166316;

  public static int _5sdp = 2131166317;

  public static int _5ssp = 2131166318;

  public static int _5wdp = 2131166319;

  public static int _5wsp = 2131166320;

  /**
   * _600sdp is the highest sdp number, at position 1137: 2131165184 + 1137 = 2131166321. Unlike
   * most of 501 to 599, 600 has a wdp partner again, _600wdp at 2131166322.
   */
  public static int _600sdp = 2131166321;

  public static int _600wdp = 2131166322;

  /**
   * _60sdp comes after _600wdp because '0' sorts before 's' at the fourth character. From here the
   * two-digit groups 60 to 99 are sdp, ssp, wdp, wsp fours, some preceded by a lone wdp or br
   * name.
   */
  public static int _60sdp = 2131166323;

  public static int _60ssp = 2131166324;

  public static int _60wdp = 2131166325;

  public static int _60wsp = 2131166326;

  public static int _61sdp = 2131166327;

  public static int _61ssp = 2131166328;

  public static int _61wdp = 2131166329;

  public static int _61wsp = 2131166330;

  public static int _62sdp = 2131166331;

  public static int _62ssp = 2131166332;

  public static int _62wdp = 2131166333;

  public static int _62wsp = 2131166334;

  /**
   * _630wdp is the first of seven wdp-only numbers above 600: 630, 656, 660, 748, 760, 776 and
   * 784. Each sorts directly before the two-digit group that shares its first two digits. So
   * _630wdp (2131166335) sits between _62wsp (2131166334) and _63sdp (2131166336).
   */
  public static int _630wdp = 2131166335;

  public static int _63sdp = 2131166336;

  public static int _63ssp = 2131166337;

  public static int _63wdp = 2131166338;

  public static int _63wsp = 2131166339;

  public static int _64sdp = 2131166340;

  public static int _64ssp = 2131166341;

  public static int _64wdp = 2131166342;

  public static int _64wsp = 2131166343;

  public static int _656wdp = 2131166344;

  public static int _65sdp = 2131166345;

  public static int _65ssp = 2131166346;

  public static int _65wdp = 2131166347;

  public static int _65wsp = 2131166348;

  public static int _660wdp = 2131166349;

  public static int _66sdp = 2131166350;

  public static int _66ssp = 2131166351;

  public static int _66wdp = 2131166352;

  public static int _66wsp = 2131166353;

  public static int _67sdp = 2131166354;

  public static int _67ssp = 2131166355;

  public static int _67wdp = 2131166356;

  public static int _67wsp = 2131166357;

  public static int _68sdp = 2131166358;

  public static int _68ssp = 2131166359;

  public static int _68wdp = 2131166360;

  public static int _68wsp = 2131166361;

  public static int _69sdp = 2131166362;

  public static int _69ssp = 2131166363;

  public static int _69wdp = 2131166364;

  public static int _69wsp = 2131166365;

  /**
   * _6brsp at 2131166366 precedes the single-digit _6 group, 2131166367 to 2131166370.
   */
  public static int _6brsp = 2131166366;

  public static int _6sdp = 2131166367;

  public static int _6ssp = 2131166368;

  public static int _6wdp = 2131166369;

  public static int _6wsp = 2131166370;

  /**
   * _70brdp at 2131166371 and _72brdp at 2131166380 are the only br names among the two-digit 7s.
   * _71 between them keeps the usual four names.
   */
  public static int _70brdp = 2131166371;

  public static int _70sdp = 2131166372;

  public static int _70ssp = 2131166373;

  public static int _70wdp = 2131166374;

  public static int _70wsp = 2131166375;

  public static int _71sdp = 2131166376;

  public static int _71ssp = 2131166377;

  public static int _71wdp = 2131166378;

  public static int _71wsp = 2131166379;

  public static int _72brdp = 2131166380;

  public static int _72sdp = 2131166381;

  public static int _72ssp = 2131166382;

  public static int _72wdp = 2131166383;

  public static int _72wsp = 2131166384;

  public static int _73sdp = 2131166385;

  public static int _73ssp = 2131166386;

  public static int _73wdp = 2131166387;

  public static int _73wsp = 2131166388;

  /**
   * _748wdp at 2131166389 is placed before _74sdp because '8' sorts before 's' at the fourth
   * character.
   */
  public static int _748wdp = 2131166389;

  public static int _74sdp = 2131166390;

  public static int _74ssp = 2131166391;

  public static int _74wdp = 2131166392;

  public static int _74wsp = 2131166393;

  public static int _75sdp = 2131166394;

  public static int _75ssp = 2131166395;

  public static int _75wdp = 2131166396;

  public static int _75wsp = 2131166397;

  public static int _760wdp = 2131166398;

  public static int _76sdp = 2131166399;

  public static int _76ssp = 2131166400;

  public static int _76wdp = 2131166401;

  public static int _76wsp = 2131166402;

  public static int _776wdp = 2131166403;

  public static int _77sdp = 2131166404;

  public static int _77ssp = 2131166405;

  public static int _77wdp = 2131166406;

  public static int _77wsp = 2131166407;

  /**
   * _784wdp at 2131166408 carries the largest number among the wdp names. No number starting with
   * 8 or 9 has a three-digit entry.
   */
  public static int _784wdp = 2131166408;

  public static int _78sdp = 2131166409;

  public static int _78ssp = 2131166410;

  public static int _78wdp = 2131166411;

  public static int _78wsp = 2131166412;

  public static int _79sdp = 2131166413;

  public static int _79ssp = 2131166414;

  public static int _79wdp = 2131166415;

  public static int _79wsp = 2131166416;

  /**
   * _7brsp at 2131166417 precedes the single-digit _7 group, 2131166418 to 2131166421.
   */
  public static int _7brsp = 2131166417;

  public static int _7sdp = 2131166418;

  public static int _7ssp = 2131166419;

  public static int _7wdp = 2131166420;

  public static int _7wsp = 2131166421;

  public static int _80sdp = 2131166422;

  public static int _80ssp = 2131166423;

  public static int _80wdp = 2131166424;

  public static int _80wsp = 2131166425;

  public static int _81sdp = 2131166426;

  public static int _81ssp = 2131166427;

  public static int _81wdp = 2131166428;

  public static int _81wsp = 2131166429;

  public static int _82sdp = 2131166430;

  public static int _82ssp = 2131166431;

  public static int _82wdp = 2131166432;

  public static int _82wsp = 2131166433;

  public static int _83sdp = 2131166434;

  public static int _83ssp = 2131166435;

  public static int _83wdp = 2131166436;

  public static int _83wsp = 2131166437;

  public static int _84sdp = 2131166438;

  public static int _84ssp = 2131166439;

  public static int _84wdp = 2131166440;

  public static int _84wsp = 2131166441;

  public static int _85sdp = 2131166442;

  public static int _85ssp = 2131166443;

  public static int _85wdp = 2131166444;

  public static int _85wsp = 2131166445;

  public static int _86sdp = 2131166446;

  public static int _86ssp = 2131166447;

  public static int _86wdp = 2131166448;

  public static int _86wsp = 2131166449;

  public static int _87sdp = 2131166450;

  public static int _87ssp = 2131166451;

  public static int _87wdp = 2131166452;

  public static int _87wsp = 2131166453;

  public static int _88sdp = 2131166454;

  public static int _88ssp = 2131166455;

  public static int _88wdp = 2131166456;

  public static int _88wsp = 2131166457;

  public static int _89sdp = 2131166458;

  public static int _89ssp = 2131166459;

  public static int _89wdp = 2131166460;

  public static int _89wsp = 2131166461;

  /**
   * _8brsp at 2131166462 precedes the _8 group, 2131166463 to 2131166466.
   */
  public static int _8brsp = 2131166462;

  public static int _8sdp = 2131166463;

  public static int _8ssp = 2131166464;

  public static int _8wdp = 2131166465;

  public static int _8wsp = 2131166466;

  public static int _90sdp = 2131166467;

  public static int _90ssp = 2131166468;

  public static int _90wdp = 2131166469;

  public static int _90wsp = 2131166470;

  public static int _91sdp = 2131166471;

  public static int _91ssp = 2131166472;

  public static int _91wdp = 2131166473;

  public static int _91wsp = 2131166474;

  public static int _92sdp = 2131166475;

  public static int _92ssp = 2131166476;

  public static int _92wdp = 2131166477;

  public static int _92wsp = 2131166478;

  public static int _93sdp = 2131166479;

  public static int _93ssp = 2131166480;

  public static int _93wdp = 2131166481;

  public static int _93wsp = 2131166482;

  public static int _94sdp = 2131166483;

  public static int _94ssp = 2131166484;

  public static int _94wdp = 2131166485;

  public static int _94wsp = 2131166486;

  public static int _95sdp = 2131166487;

  public static int _95ssp = 2131166488;

  public static int _95wdp = 2131166489;

  public static int _95wsp = 2131166490;

  public static int _96sdp = 2131166491;

  public static int _96ssp = 2131166492;

  public static int _96wdp = 2131166493;

  public static int _96wsp = 2131166494;

  public static int _97sdp = 2131166495;

  public static int _97ssp = 2131166496;

  public static int _97wdp = 2131166497;

  public static int _97wsp = 2131166498;

  public static int _98sdp = 2131166499;

  public static int _98ssp = 2131166500;

  public static int _98wdp = 2131166501;

  public static int _98wsp = 2131166502;

  public static int _99sdp = 2131166503;

  public static int _99ssp = 2131166504;

  public static int _99wdp = 2131166505;

  public static int _99wsp = 2131166506;

  /**
   * _9brsp at 2131166507 is the last br-suffixed name. The _9 group follows it at 2131166508 to
   * 2131166511.
   */
  public static int _9brsp = 2131166507;

  public static int _9sdp = 2131166508;

  public static int _9ssp = 2131166509;

  public static int _9wdp = 2131166510;

  /**
   * _9wsp is at position 1327, so its value is 2131165184 + 1327 = 2131166511. It is the last name
   * that begins with an underscore followed by a digit.
   */
  public static int _9wsp = 2131166511;

  /**
   * The minus names sort after every digit-led name because 'm' (109) follows '9' (57), and they
   * continue the one-step run at 2131166512. Sixty names cover 1 to 60 and take 2131166512 to
   * 2131166571. Within them, _minus10sdp to _minus19sdp come before _minus1sdp for the same
   * character-order reason as the other names. Like every field here, each holds a positive int.
   */
  public static int _minus10sdp = 2131166512;

  public static int _minus11sdp = 2131166513;

  public static int _minus12sdp = 2131166514;

  public static int _minus13sdp = 2131166515;

  public static int _minus14sdp = 2131166516;

  public static int _minus15sdp = 2131166517;

  public static int _minus16sdp = 2131166518;

  public static int _minus17sdp = 2131166519;

  public static int _minus18sdp = 2131166520;

  public static int _minus19sdp = 2131166521;

  /**
   * _minus1sdp at 2131166522 is ten above _minus10sdp, because the ten names _minus10sdp through
   * _minus19sdp come first.
   */
  public static int _minus1sdp = 2131166522;

  public static int _minus20sdp = 2131166523;

  public static int _minus21sdp = 2131166524;

  public static int _minus22sdp = 2131166525;

  public static int _minus23sdp = 2131166526;

  public static int _minus24sdp = 2131166527;

  public static int _minus25sdp = 2131166528;

  public static int _minus26sdp = 2131166529;

  public static int _minus27sdp = 2131166530;

  public static int _minus28sdp = 2131166531;

  public static int _minus29sdp = 2131166532;

  /**
   * _minus2sdp at 2131166533 follows _minus29sdp at 2131166532. The decade-then-single-digit
   * pattern repeats for 3, 4 and 5. For 6 only _minus60sdp precedes _minus6sdp, and 7 to 9 have
   * just the single-digit name.
   */
  public static int _minus2sdp = 2131166533;

  public static int _minus30sdp = 2131166534;

  public static int _minus31sdp = 2131166535;

  public static int _minus32sdp = 2131166536;

  public static int _minus33sdp = 2131166537;

  public static int _minus34sdp = 2131166538;

  public static int _minus35sdp = 2131166539;

  public static int _minus36sdp = 2131166540;

  public static int _minus37sdp = 2131166541;

  public static int _minus38sdp = 2131166542;

  public static int _minus39sdp = 2131166543;

  public static int _minus3sdp = 2131166544;

  public static int _minus40sdp = 2131166545;

  public static int _minus41sdp = 2131166546;

  public static int _minus42sdp = 2131166547;

  public static int _minus43sdp = 2131166548;

  public static int _minus44sdp = 2131166549;

  public static int _minus45sdp = 2131166550;

  public static int _minus46sdp = 2131166551;

  public static int _minus47sdp = 2131166552;

  public static int _minus48sdp = 2131166553;

  public static int _minus49sdp = 2131166554;

  public static int _minus4sdp = 2131166555;

  public static int _minus50sdp = 2131166556;

  public static int _minus51sdp = 2131166557;

  public static int _minus52sdp = 2131166558;

  public static int _minus53sdp = 2131166559;

  public static int _minus54sdp = 2131166560;

  public static int _minus55sdp = 2131166561;

  public static int _minus56sdp = 2131166562;

  public static int _minus57sdp = 2131166563;

  public static int _minus58sdp = 2131166564;

  public static int _minus59sdp = 2131166565;

  public static int _minus5sdp = 2131166566;

  public static int _minus60sdp = 2131166567;

  public static int _minus6sdp = 2131166568;

  public static int _minus7sdp = 2131166569;

  public static int _minus8sdp = 2131166570;

  /**
   * _minus9sdp closes the consecutive run at 2131166571. That is 2131165184 + 1387, which matches
   * its position 1387 and shows that the 1388 fields up to here leave no unused value between
   * them.
   */
  public static int _minus9sdp = 2131166571;

  /**
   * The one-step rule stops here. catch_streamer_start_block_person jumps to 2131166659, leaving
   * the 87 values 2131166572 to 2131166658 unassigned in this class. The remaining 34 fields still
   * rise in name order, with lowercase names after the underscore-led ones because '_' (95) sorts
   * before 'c' (99).
   */
  public static int catch_streamer_start_block_person = 2131166659;

  /**
   * donate_header_and_footer_height at 2131166720 is 61 above the previous field, so the 60 values
   * 2131166660 to 2131166719 belong to no field here.
   */
  public static int donate_header_and_footer_height = 2131166720;

  /**
   * The three families_ fields take the adjacent values 2131166756 to 2131166758. The 35 values
   * 2131166721 to 2131166755 after donate_header_and_footer_height are left unassigned.
   */
  public static int families_main_items_margin = 2131166756;

  public static int families_top_items_name_size = 2131166757;

  public static int families_top_items_text_size = 2131166758;

  /**
   * height_social_interaction_buttons at 2131166762 follows a gap of three values, 2131166759 to
   * 2131166761.
   */
  public static int height_social_interaction_buttons = 2131166762;

  /**
   * The 23 margin_ names are the largest cluster after the run. They are consecutive from
   * 2131167161 to 2131167183 and come after 398 unassigned values. Inside the cluster names sort
   * by character, so the ten margin_bottom_and_top names (2131167161 to 2131167170) come first,
   * ordered by the digit after if_: 0 before 1 before 2, and so on.
   */
  public static int margin_bottom_and_top_if_0_elements_0_4 = 2131167161;

  public static int margin_bottom_and_top_if_1_elements_3_5 = 2131167162;

  public static int margin_bottom_and_top_if_2_elements_0_4 = 2131167163;

  public static int margin_bottom_and_top_if_3_elements_0 = 2131167164;

  public static int margin_bottom_and_top_if_4_elements_0_4 = 2131167165;

  /**
   * When the digit after if_ is the same, the following digits decide the order. So
   * ..._if_4_elements_0_4 (2131167165) comes before ..._if_4_elements_1_3_5_7 (2131167166), since
   * '0' sorts before '1'.
   */
  public static int margin_bottom_and_top_if_4_elements_1_3_5_7 = 2131167166;

  public static int margin_bottom_and_top_if_5_elements_0 = 2131167167;

  public static int margin_bottom_and_top_if_5_elements_1_2_6_7 = 2131167168;

  public static int margin_bottom_and_top_if_6_elements_0_4 = 2131167169;

  public static int margin_bottom_and_top_if_6_elements_1_3_5_7 = 2131167170;

  /**
   * margin_bottom_if_1_elements_0 at 2131167171 sorts after every margin_bottom_and_top name
   * because, after margin_bottom_, 'i' follows 'a'. It is the only margin_bottom name without
   * and_top.
   */
  public static int margin_bottom_if_1_elements_0 = 2131167171;

  /**
   * The nine margin_end_and_start names take 2131167172 to 2131167180. The 'e' after margin_
   * places them after all margin_bottom names and before the margin_top ones.
   */
  public static int margin_end_and_start_if_1_elements_3_5 = 2131167172;

  public static int margin_end_and_start_if_2_elements_2_6 = 2131167173;

  public static int margin_end_and_start_if_3_elements_2_6 = 2131167174;

  /**
   * margin_end_and_start_if_3_elements_3_5 follows ..._if_3_elements_2_6 because '2' sorts before
   * '3' at the first differing character. The same tie-break orders the two names for 5 and the
   * two names for 6.
   */
  public static int margin_end_and_start_if_3_elements_3_5 = 2131167175;

  public static int margin_end_and_start_if_4_elements_1_3_5_7 = 2131167176;

  public static int margin_end_and_start_if_5_elements_1_2_6_7 = 2131167177;

  public static int margin_end_and_start_if_5_elements_3_5 = 2131167178;

  public static int margin_end_and_start_if_6_elements_1_3_5_7 = 2131167179;

  public static int margin_end_and_start_if_6_elements_2_6 = 2131167180;

  /**
   * The three margin_top names close the cluster at 2131167181 to 2131167183.
   * margin_top_if_5_elements_2_6 comes before ..._if_5_elements_3_5 by the same digit comparison.
   */
  public static int margin_top_if_3_elements_3_5 = 2131167181;

  public static int margin_top_if_5_elements_2_6 = 2131167182;

  public static int margin_top_if_5_elements_3_5 = 2131167183;

  /**
   * max_weight_social_interactions_button at 2131167221 follows 37 unassigned values, 2131167184
   * to 2131167220.
   */
  public static int max_weight_social_interactions_button = 2131167221;

  /**
   * minus_one_dp at 2131167222 is adjacent to the previous field. Like _minus1sdp it holds a
   * positive id, and that id is distinct from _minus1sdp's 2131166522.
   */
  public static int minus_one_dp = 2131167222;

  /**
   * test_width at 2131167440 follows 217 unassigned values, 2131167223 to 2131167439. That is the
   * second widest gap, after the 398 values before the margin cluster.
   */
  public static int test_width = 2131167440;

  /**
   * text_size_social_interaction_buttons_text at 2131167441 is adjacent to test_width, because at
   * the third character 's' sorts before 'x'.
   */
  public static int text_size_social_interaction_buttons_text = 2131167441;

  /**
   * zero_dp holds the highest value, 2131167450, after eight unassigned values. Across the class,
   * the 1422 fields span 2267 possible values from 2131165184 to 2131167450, leaving 845
   * unassigned. The top value sits 16316197 below Integer.MAX_VALUE (2147483647).
   */
  public static int zero_dp = 2131167450;

  /**
   * This private no-argument constructor is the only constructor, so no instance can be created
   * outside the class, and nothing inside creates one. Every field is reached through the class
   * name.
   */
  private DimenIds() {}
}
